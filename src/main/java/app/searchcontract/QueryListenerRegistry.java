package app.searchcontract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registers a listener that receives search-query strings.
 */
public interface QueryListenerRegistry {
    /**
     * The listener receives query strings. No unregister method is declared.
     */
    void setQueryListener(Function1<? super String, Unit> function1);
}
