/*
 * Implements ApiClient with an environment set to PROD in the constructor and returned unchanged
 * afterwards.
 */
package app.config;

import android.content.Context;

import api.ApiClient;

public final class EnvironmentConfig implements ApiClient {

    /**
     * Final, so getEnvironment always returns PROD.
     */
    public final ApiClient.Environment environment;

    public EnvironmentConfig(Context context) {
        this.environment = ApiClient.Environment.PROD;
    }
    @Override
    public void initialize() {

    }

    @Override
    public ApiClient.Environment getEnvironment() {
        return this.environment;
    }
}
