package model

/** The payment card picked for a search; [card]'s type goes to the booking pages as CARD_TYPE. */
class CardInfo(val isCardSelected: Boolean = false, val card: Card = Card()) {
    class Card(val type: String = "")
}
