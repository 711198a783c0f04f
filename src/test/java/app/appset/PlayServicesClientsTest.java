/*
 * Tests client pieces that depend on an installed services package. These cover AppSetClient's
 * version check and its shared id, the client kinds of SignInClientFactory, RemoteProxy's binder
 * round trip, and VersionRegistry as filled through NameVersion. The package is installed by
 * handing a PackageInfo with a chosen version code to Robolectric's package manager.
 */
package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import app.api.StatusException;
import app.internal.ServiceOptions;
import app.ipc.RemoteProxy;
import app.meta.ClientConfig;
import app.meta.NameVersion;
import app.service.ServiceClient;
import app.services.ServicesAvailability;
import app.signin.SignInClient;
import app.signinconfig.SignInOptions;
import app.versions.VersionRegistry;
import tasks.PlayTask;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesClientsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Looper main = Looper.getMainLooper();
    /**
     * Key under which a sign-in client stores the session id taken from ClientConfig.
     */
    private static final String SESSION_KEY = "com.google.android.gms.common.internal.ClientSettings.sessionId";

    /**
     * Installs the package named by ServicesAvailability.PACKAGE with the given version code,
     * which is what the next client's version check reads.
     */
    private void installPlayServices(long version) {
        PackageInfo info = new PackageInfo();
        info.packageName = ServicesAvailability.PACKAGE;
        info.setLongVersionCode(version);
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void appSetIdFailsWithoutCurrentPlayServicesAndIsKeptOtherwise() {
        // Version 212799999 fails at once with status code 17, without idling the looper, while
        // 212800000 below passes.
        installPlayServices(212799999L);
        PlayTask failed = new AppSetClient(context, new ServicesAvailability()).getAppSetId();
        assertEquals(17, ((StatusException) failed.getException()).status.statusCode);

        installPlayServices(212800000L);
        // Two separate clients give the same id once the main looper has run, so the id is kept
        // across clients rather than made per client.
        PlayTask first = new AppSetClient(context, new ServicesAvailability()).getAppSetId();
        PlayTask second = new AppSetClient(context, new ServicesAvailability()).getAppSetId();
        shadowOf(main).idle();
        assertNotNull(first.getResult());
        assertEquals(first.getResult(), second.getResult());
    }

    @Test
    public void factoryVariantsBuildTheirClients() {
        ServiceOptions options = new ServiceOptions("telemetry");
        // Kind 3 builds a ServiceClient that keeps the very options object it was given.
        ApiClient service = new SignInClientFactory(3).buildClient(context, main, null, options, null, null);
        assertSame(options, ((ServiceClient) service).options);

        Account account = new Account("a@example.com", "com.google");
        // Kind 1 builds a SignInClient whose params hold session id 7 under SESSION_KEY together
        // with the requested account. A null session id leaves the key out.
        Bundle withSession = ((SignInClient) new SignInClientFactory(1).buildClient(context, main,
                new ClientConfig(account, 7), SignInOptions.DEFAULT, null, null)).signInParams;
        assertEquals(7, withSession.getInt(SESSION_KEY));
        assertEquals(account, withSession.getParcelable("com.google.android.gms.signin.internal.clientRequestedAccount"));
        Bundle withoutSession = ((SignInClient) new SignInClientFactory(1).buildClient(context, main,
                new ClientConfig(account, null), SignInOptions.DEFAULT, null, null)).signInParams;
        assertFalse(withoutSession.containsKey(SESSION_KEY));

        // With these arguments kind 2 throws IllegalArgumentException and kind 5 throws
        // UnsupportedOperationException.
        assertThrows(IllegalArgumentException.class, () -> new SignInClientFactory(2).buildClient(context, main, null, options, null, null));
        assertThrows(UnsupportedOperationException.class, () -> new SignInClientFactory(5).buildClient(context, main, null, options, null, null));
    }

    @Test
    public void proxyReturnsTheReplyOrRethrowsTheRemoteException() throws Exception {
        // The binder stub reads one string. Code 2 writes an exception into the reply; any other
        // code writes the no-exception header and then the string in upper case.
        RemoteProxy proxy = new RemoteProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                String text = data.readString();
                if (code == 2) {
                    reply.writeException(new IllegalStateException("refused " + text));
                } else {
                    reply.writeNoException();
                    reply.writeString(text.toUpperCase());
                }
                return true;
            }
        });
        Parcel data = Parcel.obtain();
        data.writeString("ping");
        // The reply comes back with the exception header already read, so readString yields "PING"
        // directly.
        Parcel reply = proxy.transact(data, 1);
        assertEquals("PING", reply.readString());
        reply.recycle();

        Parcel refused = Parcel.obtain();
        refused.writeString("pong");
        // An exception written on the remote side is thrown again by transact with the same
        // message.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> proxy.transact(refused, 2));
        assertEquals("refused pong", e.getMessage());
    }

    @Test
    public void libraryVersionsAreRegisteredAndEmptyOnesRefused() {
        VersionRegistry registry = new VersionRegistry();
        // A registered version can be read back by name. An empty name or a null version is
        // refused when create is called, before anything is registered.
        NameVersion.create("fire-core", "21.0.0").registerWith(registry);
        assertEquals("21.0.0", registry.getVersion("fire-core"));
        assertThrows(IllegalArgumentException.class, () -> NameVersion.create("", "1"));
        assertThrows(IllegalArgumentException.class, () -> NameVersion.create("fire-core", null));
    }
}
