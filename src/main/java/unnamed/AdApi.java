/*
 * Declares one routed request that takes a package name and a path value and returns a cancellable
 * API response.
 */
package unnamed;

public interface AdApi {
    @Route("l11/{a}")
    Cancellable<ApiResponse> fetchAppData(@NamedParam("app") String packageName, @RouteParam("a") String encryptedParams);
}
