// Stands in for okhttp3.HttpUrl as AppComponent (case 16) builds it, through the package-private
// Builder.parse of older OkHttp: it holds the real OkHttp 3.14 HttpUrl.
package http;

import java.util.List;

public final class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final List<String> pathSegments;

    HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        this.pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class Builder {
        private okhttp3.HttpUrl url;

        /** Parses the URL, relative to the base when there is one. */
        public Builder parse(HttpUrl base, String input) {
            url = base == null ? okhttp3.HttpUrl.get(input) : base.url.resolve(input);
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(url);
        }
    }
}
