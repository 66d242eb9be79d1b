/*
 * Carries keyed values in a LinkedHashMap, which keeps keys in insertion order.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values handed to ViewModelFactory's create for its initializers, keyed as the caller puts them.
 */
public abstract class CreationExtras {

    public final Map map = new LinkedHashMap();
}
