/*
 * Declares a single accessor that returns a raw, untyped Map of values.
 */
package app.config;

import java.util.Map;

public interface ValuesProvider {

    Map getValues();
}
