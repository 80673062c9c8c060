package listener;

/** A state listener the search page may be given (type only). */
public interface StateListener {
}
