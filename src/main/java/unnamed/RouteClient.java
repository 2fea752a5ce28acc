/*
 * Turns each call on an API interface into an OkHttp GET. A dynamic proxy builds the URL from the
 * method's Route template and annotated arguments, wraps the prepared call in an HttpCall and
 * returns it without sending anything. Sending starts only when enqueue is called, and the answer
 * or failure is posted back to the main thread. One OkHttpClient is shared by all proxies.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Makes the GET requests that an API interface's annotations describe (Route, RouteParam,
 * NamedParam) through OkHttp, against a base address.
 */
public final class RouteClient {
    private static final OkHttpClient http = new OkHttpClient();

    private RouteClient() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> api, String baseUrl) {
        // HttpUrl.get throws IllegalArgumentException on a malformed base address, so create fails
        // at once instead of on the first call.
        HttpUrl base = HttpUrl.get(baseUrl);
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                (proxy, method, args) -> new HttpCall(http.newCall(new Request.Builder().url(url(base, method, args)).build())));
    }

    /**
     * Gathers RouteParam values into a map and adds non-null NamedParam arguments as query
     * parameters. It then appends each slash-separated part of the Route value after the base's
     * path, filling {name} parts from the map. Example: Route "users/{id}/posts" with id 7 and
     * NamedParam page 2 gives users/7/posts?page=2.
     */
    static HttpUrl url(HttpUrl base, Method method, Object[] args) {
        HttpUrl.Builder url = base.newBuilder();
        Map<String, String> routeValues = new HashMap<>();
        Annotation[][] params = method.getParameterAnnotations();
        for (int i = 0; i < params.length; i++) {
            for (Annotation annotation : params[i]) {
                if (annotation instanceof RouteParam) {
                    routeValues.put(((RouteParam) annotation).value(), String.valueOf(args[i]));
                } else if (annotation instanceof NamedParam && args[i] != null) {
                    url.addQueryParameter(((NamedParam) annotation).value(), String.valueOf(args[i]));
                }
            }
        }
        // Every proxied method must carry Route; without it getAnnotation returns null and this
        // line throws.
        for (String segment : method.getAnnotation(Route.class).value().split("/")) {
            boolean named = segment.startsWith("{") && segment.endsWith("}");
            // For a {name} with no matching RouteParam, get returns null, which addPathSegment
            // rejects. addPathSegment percent-encodes the value, so a slash inside it stays in one
            // segment.
            url.addPathSegment(named ? routeValues.get(segment.substring(1, segment.length() - 1)) : segment);
        }
        return url.build();
    }

    /** One request; its answer or failure reaches the callback on the main thread. */
    static final class HttpCall implements Cancellable<ApiResponse> {
        private final Call call;

        HttpCall(Call call) {
            this.call = call;
        }

        @Override
        public void enqueue(ResponseCallback callback) {
            // OkHttp runs its callbacks on its own threads; this handler moves them to the main
            // thread.
            Handler main = new Handler(Looper.getMainLooper());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call failed, IOException e) {
                    // Covers any request that got no response, including a cancelled one; the
                    // callback only learns that restoreCachedAds should run.
                    main.post(callback::restoreCachedAds);
                }

                @Override
                public void onResponse(Call done, Response response) throws IOException {
                    String text;
                    // The body is read in full before the response is closed, which frees the
                    // connection; the status code stays readable afterwards.
                    try (Response answer = response) {
                        text = answer.body() == null ? null : answer.body().string();
                    }
                    // Every status, including errors, goes to onResponse. The body is null only
                    // when the response had none.
                    HttpResponse<ApiResponse> result = new HttpResponse<>(response.code(), text == null ? null : new ApiResponse(text));
                    main.post(() -> callback.onResponse(HttpCall.this, result));
                }
            });
        }

        @Override
        public void cancel() {
            call.cancel();
        }
    }
}
