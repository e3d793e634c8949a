// Stand-in for the Firebase Dynamic Links service (see DynamicLinksRegistrar): answers, on this machine, the
// two requests the served FirebaseDynamicLinks sends it. Resolving gives the deep link a dynamic link carries
// (its "link" parameter), or the URL itself when it carries none; shortening makes a short link under the
// builder's domain prefix and keeps it, so that resolving the short link gives what it was made from.
package standin.dynamiclinks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class DynamicLinksService extends GoogleApi<Api.ApiOptions.NoOptions> {

    /** The long link of each short link made here. */
    private final Map<String, String> shortened = new ConcurrentHashMap<>();

    DynamicLinksService(Context context) {
        super(context, new Api<>("DynamicLinks.API", new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
        }, new Api.ClientKey<>()), Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }

    /** A request carries a Bundle (the builder's, to shorten) or a String (the URL to resolve). */
    @Override
    @SuppressWarnings("unchecked")
    public <TResult, A extends Api.AnyClient> Task<TResult> doWrite(TaskApiCall<A, TResult> call) {
        Object result = null;
        for (Field field : call.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.getType() == Bundle.class) {
                    result = shorten((Bundle) field.get(call));
                } else if (field.getType() == String.class) {
                    result = resolve((String) field.get(call));
                }
            } catch (IllegalAccessException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult((TResult) result);
    }

    /** The deep link of [url]; none when no URL is given. */
    private PendingDynamicLinkData resolve(String url) {
        if (url == null) {
            return null;
        }
        Uri link = Uri.parse(shortened.getOrDefault(url, url));
        String deepLink = link.getQueryParameter("link");
        return new PendingDynamicLinkData(deepLink != null ? deepLink : url, 0, System.currentTimeMillis(), null) {
        };
    }

    private ShortDynamicLink shorten(Bundle builder) {
        Parcelable given = builder.getParcelable("dynamicLink");
        Uri prefix = Uri.parse(builder.getString("domainUriPrefix"));
        Uri longLink;
        if (given != null) {
            longLink = (Uri) given;
        } else {
            Uri.Builder uri = prefix.buildUpon();
            Bundle parameters = builder.getBundle("parameters");
            for (String key : parameters.keySet()) {
                uri.appendQueryParameter(key, String.valueOf(parameters.get(key)));
            }
            longLink = uri.build();
        }
        String code = Integer.toString(longLink.toString().hashCode() & Integer.MAX_VALUE, 36);
        Uri shortLink = prefix.buildUpon().appendPath(code).build();
        shortened.put(shortLink.toString(), longLink.toString());
        return new ShortDynamicLink() {
            @Override
            public Uri getShortLink() {
                return shortLink;
            }

            @Override
            public Uri getPreviewLink() {
                return longLink.buildUpon().appendQueryParameter("d", "1").build();
            }

            @Override
            public List<? extends Warning> getWarnings() {
                return Collections.emptyList();
            }
        };
    }
}
