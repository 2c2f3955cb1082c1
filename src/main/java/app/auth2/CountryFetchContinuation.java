/*
 * Keeps the state of GeolocationService.fetchGeolocation across suspension, including the Json
 * instance and the provider being tried. On resumption invokeSuspend saves the result, sets
 * label's top bit, and calls fetchGeolocation again with the service, a null argument and itself.
 */
package app.auth2;

public final class CountryFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.serialization.json.Json holder;
    public IpGeolocationProvider provider;
    public final GeolocationService service;
    public Object result;
    public int label;

    public CountryFetchContinuation(GeolocationService geolocationService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = geolocationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GeolocationService.fetchGeolocation(this.service, null, this);
    }
}
