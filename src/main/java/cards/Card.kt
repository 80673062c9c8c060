package cards

/** A card on the home page, as handed to the card action button listener. */
class Card(val type: String)
