package multicity;

/** The search page's multi-city part as the page stores it (com.dalrotia.mdp.searchpage.multicity.MultiCityView). */
public interface MultiCityController {
}
