package com.evmetro.znj.zjfm.net_v2;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The caller's part: builds Retrofit as an app would, creates the service and makes one call.
 * Usage: ZjV2Example METHOD ARGS..., a map parameter filled from the remaining key=value arguments.
 * The environment variable ZJ_SERVER (e.g. http://127.0.0.1:8900) redirects every call to it.
 */
public class ZjV2Example {
    /** A null server leaves the calls at the absolute URLs they are declared with. */
    public static ZjV2Service create(String server) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (server != null) {
            HttpUrl to = HttpUrl.get(server);
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build())
                    .build()));
        }
        return new Retrofit.Builder()
                .baseUrl("https://radio.example/")
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ZjV2Service.class);
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Method method = Arrays.stream(ZjV2Service.class.getMethods())
                .filter(m -> m.getName().equals(args[0])).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no method " + args[0]));
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (Map.class.isAssignableFrom(types[i])) {
                Map<String, Object> map = types[i].isInterface()
                        ? new HashMap<>() : (Map<String, Object>) types[i].newInstance();
                for (String pair : Arrays.copyOfRange(args, i + 1, args.length)) {
                    String[] kv = pair.split("=", 2);
                    map.put(kv[0], kv[1]);
                }
                values[i] = map;
            } else if (types[i] == int.class) {
                values[i] = Integer.parseInt(args[i + 1]);
            } else {
                values[i] = "null".equals(args[i + 1]) ? null : args[i + 1];
            }
        }
        Observable<?> reply = (Observable<?>) method.invoke(create(System.getenv("ZJ_SERVER")), values);
        System.out.println(new Gson().toJson(reply.blockingFirst()));
    }
}
