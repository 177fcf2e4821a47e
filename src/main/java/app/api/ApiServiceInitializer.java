package app.api;

import dwymm.mvyd_2;

import app.network.RestClient;

public final class ApiServiceInitializer extends mvyd_2<ApiService> implements wyvdmydv.wvdddyd_2<ApiService> {

    public static final ApiServiceInitializer INSTANCE = new ApiServiceInitializer();

    /**
     * Passes 0 to the mvyd_2 constructor. ShopRepository uses this INSTANCE only through its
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
