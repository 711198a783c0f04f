/* Stand-in for a Google Play services API descriptor: its name, the builder of its clients and its client key. */
package com.google.android.gms.internal.measurement;

import app.builder.ClientBuilder;
import app.keys.ClientKey;

public final class ApiDescriptor {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey key;

    public ApiDescriptor(String name, ClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
