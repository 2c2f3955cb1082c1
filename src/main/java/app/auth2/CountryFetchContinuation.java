package app.auth2;

public final class CountryFetchContinuation extends f8.c_2 {
    public Z8.r_2 holder;
    public IpGeolocationProvider provider;
    public final GeolocationService service;
    public Object result;
    public int label;

    public CountryFetchContinuation(GeolocationService geolocationService, f8.c_2 continuation) {
        super(continuation);
        this.service = geolocationService;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption carrying result, before fetchGeolocation is
        // re-entered for the captured service.
        return GeolocationService.fetchGeolocation(this.service, null, this);
    }
}
