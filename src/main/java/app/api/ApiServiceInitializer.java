package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.network.RestClient;

public final class ApiServiceInitializer extends Lambda<ApiService> implements Function0<ApiService> {

    public static final ApiServiceInitializer INSTANCE = new ApiServiceInitializer();

    /**
     * Passes 0 to the Lambda constructor. ShopRepository uses this INSTANCE only through its
     * api$delegate.
     */
    public ApiServiceInitializer() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        return RestClient.INSTANCE.createService(ApiService.class);
    }
}
