// Stand-in for the ads SDK's initialisation listener: receives the adapter statuses.
package config;

import app.config.ValuesProvider;

public interface InitListener {
    void onInitializationComplete(ValuesProvider valuesProvider);
}
