/*
 * Packs many single-method callbacks into one class, where the int kind given at construction
 * picks the behaviour each interface method runs. dispatch routes a payload to one ResultListener
 * method, and apply runs a transport-context query, a cursor emptiness test or a record encode.
 * create supplies Firebase components and executors, and parse reads crash-report JSON objects
 * into model values, handing nested thread frames to a second instance of kind 23.
 * onApplyWindowInsets pads a view by the system bars; the other callbacks do nothing or return a
 * constant.
 */
package app.internal.dispatch;

import callbacks.ErrorCallback;
import callbacks.ErrorLogger;

import transport.EventFactory;

import results.Dispatcher;
import results.Payload;
import results.ResultListener;

import components.ComponentContainer;
import components.ComponentFactory;

import app.work.DefaultProvider;

import codecs.CodeProvider;

import reports.BinaryImage;
import reports.FileEntry;
import reports.MemoryMapping;
import reports.ProtoRecord;
import reports.RolloutAssignment;
import reports.RolloutBuilder;
import reports.ThreadModel;

import insets.InsetsSet;
import insets.OnApplyWindowInsetsListener;
import insets.WindowInsetsCompat;

import store.Mapper;
import store.ProviderContext;
import store.Reporter;

import encoding.ProtoCodec;

import locks.ProtoLock;

import transportcontext.EventBuilder;

import priority.PriorityMapper;

import handlers.EventData;
import handlers.EventHandler;

import app.runtime.Checks;

import app.collection.ItemLists;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiTypeHandler implements ComponentFactory, OnApplyWindowInsetsListener, ErrorCallback, Mapper, Dispatcher, EventHandler, CodeProvider, ErrorLogger, Reporter {
    /**
     * Fixed per instance; each method reads only its own cases and sends every other value to its
     * default branch, so one value means different things in different methods: kind 3 silences
     * logError but makes dispatch call onCancel.
     */
    public final int kind;

    public MultiTypeHandler(int i) {
        this.kind = i;
    }

    private final void ignoreError(Exception exc) {
    }

    @Override // results.Dispatcher
    public final void dispatch(ResultListener resultListener, Payload payload) {
        // Kinds 4 to 7 call success, failure, skipped and finish, and every other kind cancels;
        // only the first three pass the payload on.
        switch (this.kind) {
            case 4:
                resultListener.onSuccess(payload);
                return;
            case 5:
                resultListener.onFailure(payload);
                return;
            case 6:
                resultListener.onSkipped(payload);
                return;
            case 7:
                resultListener.onFinish();
                return;
            default:
                resultListener.onCancel();
                return;
        }
    }

    @Override // store.Mapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 15:
                // Lists each transport context that has at least one event; DISTINCT keeps a
                // context that has many joined events from appearing more than once.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // The finally closes the cursor whether the loop ends normally or a read or decode
                // throws.
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        EventBuilder builder = EventFactory.create();
                        builder.setBackendName(rawQuery.getString(1));
                        // The stored integer column is turned back into a priority value through
                        // PriorityMapper.
                        builder.priority = PriorityMapper.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // A null extras column stays null; otherwise the stored Base64 text is
                        // decoded back to bytes.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    rawQuery.close();
                }
            case 16:
                // True when the cursor holds any row; an empty result gives false.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            default:
                ProtoRecord protoRecord = (ProtoRecord) obj;
                // getClass() makes a null lock throw NullPointerException before anything is
                // encoded.
                ProtoLock.lock.getClass();
                // The encoder's string output is returned as its UTF-8 bytes, not as a string.
                return ProtoCodec.encoder.encode(protoRecord).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override // callbacks.ErrorCallback
    public final void onError(Exception exc) {
    }

    @Override // handlers.EventHandler
    public final void handle(EventData eventData) {
    }

    @Override // components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 gives AbtRegistrar's component, 10 to 12 the background, lite and blocking
        // executors, 13 a fixed provider instance and 25 to 27 three transport factories. Any
        // other kind falls through to the installations component.
        int i = this.kind;
        if (i == 0) {
            return AbtRegistrar.create(componentContainer);
        }
        if (i == 10) {
            return (ScheduledExecutorService) ExecutorsRegistrar.BG_EXECUTOR.get();
        }
        if (i == 11) {
            return (ScheduledExecutorService) ExecutorsRegistrar.LITE_EXECUTOR.get();
        }
        if (i == 12) {
            return (ScheduledExecutorService) ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
        }
        if (i == 13) {
            return DefaultProvider.INSTANCE;
        } else if (i == 25) {
            return TransportRegistrar.currentFactory(componentContainer);
        } else {
            if (i == 26) {
                return TransportRegistrar.legacyFactory(componentContainer);
            }
            if (i == 27) {
                return TransportRegistrar.defaultFactory(componentContainer);
            }
            return FirebaseInstallationsRegistrar.create(componentContainer);
        }
    }

    @Override // callbacks.ErrorLogger
    public final void logError(Exception exc) {
        // Kind 3 discards the error; every other kind logs it under the crash-reporting tag as a
        // settings fetch failure.
        switch (this.kind) {
            case 3:
                return;
            default:
                Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
                return;
        }
    }

    @Override // insets.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Top padding becomes the status-bar inset and bottom padding the navigation-bar inset,
        // replacing the earlier values while left and right are kept; insets of 24 and 48 give
        // padding (left, 24, right, 48). The insets are returned unchanged.
        Checks.checkParameter(view, "view");
        int statusBars = WindowInsets.Type.statusBars();
        InsetsSet insetsSet = windowInsetsCompat.insetsSet;
        int i = insetsSet.getInsets(statusBars).top;
        int bottom = insetsSet.getInsets(WindowInsets.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), i, view.getPaddingRight(), bottom);
        return windowInsetsCompat;
    }

    @Override // store.Reporter
    public final Object provide(ProviderContext providerContext) {
        // Returns the same boxed 403 for any context, including null.
        return 403;
    }

    /**
     * Each JSON kind consumes exactly one object and skips unknown keys. Required fields that
     * never appear are gathered into one IllegalStateException that names them in a fixed order.
     */
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 18:
                // In kind 18, str holds arch, str2 libraryName and str3 buildId, which is the
                // order the BinaryImage constructor takes.
                String str = null;
                String str2 = null;
                String str3 = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "libraryName":
                            String nextString = jsonReader.nextString();
                            if (nextString != null) {
                                str2 = nextString;
                                break;
                            } else {
                                throw new NullPointerException("Null libraryName");
                            }
                        case "arch":
                            str = jsonReader.nextString();
                            if (str == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            String nextString2 = jsonReader.nextString();
                            if (nextString2 != null) {
                                str3 = nextString2;
                                break;
                            } else {
                                throw new NullPointerException("Null buildId");
                            }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                if (str != null && str2 != null && str3 != null) {
                    return new BinaryImage(str, str2, str3);
                }
                // The builder collects a leading space before each missing name; an object with
                // only arch yields " libraryName buildId", which ItemLists.join attaches to the
                // prefix.
                StringBuilder sb = new StringBuilder();
                if (str == null) {
                    sb.append(" arch");
                }
                if (str2 == null) {
                    sb.append(" libraryName");
                }
                if (str3 == null) {
                    sb.append(" buildId");
                }
                throw new IllegalStateException(ItemLists.join("Missing required properties:", sb));
            case 19:
                String str4 = null;
                jsonReader.beginObject();
                byte[] bArr2 = null;
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    if (!nextName2.equals("filename")) {
                        if (!nextName2.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // Contents arrive as Base64 text and are stored as the decoded raw
                            // bytes, not as the text.
                            bArr2 = Base64.decode(jsonReader.nextString(), 2);
                            if (bArr2 == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    } else {
                        str4 = jsonReader.nextString();
                        if (str4 == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                jsonReader.endObject();
                if (str4 != null && bArr2 != null) {
                    return new FileEntry(str4, bArr2);
                }
                StringBuilder sb2 = new StringBuilder();
                if (str4 == null) {
                    sb2.append(" filename");
                }
                if (bArr2 == null) {
                    sb2.append(" contents");
                }
                throw new IllegalStateException(ItemLists.join("Missing required properties:", sb2));
            case 20:
                // Fields go straight into the builder, and no required-field check is made here;
                // build() receives whatever was read.
                RolloutBuilder rolloutBuilder = new RolloutBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName3 = jsonReader.nextName();
                    nextName3.getClass();
                    switch (nextName3) {
                        case "parameterKey":
                            String nextString3 = jsonReader.nextString();
                            if (nextString3 == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            rolloutBuilder.parameterKey = nextString3;
                            break;
                        case "templateVersion":
                            rolloutBuilder.templateVersion = jsonReader.nextLong();
                            // A long has no null to mark absence, so bit 1 of flags records that
                            // templateVersion was read.
                            rolloutBuilder.flags |= 1;
                            break;
                        case "rolloutVariant":
                            // The variant is a nested object that must carry both rolloutId and
                            // variantId; if either is missing, the whole parse fails with their
                            // names.
                            jsonReader.beginObject();
                            String str5 = null;
                            String str6 = null;
                            while (jsonReader.hasNext()) {
                                String nextName4 = jsonReader.nextName();
                                nextName4.getClass();
                                if (!nextName4.equals("variantId")) {
                                    if (!nextName4.equals("rolloutId")) {
                                        jsonReader.skipValue();
                                    } else {
                                        str5 = jsonReader.nextString();
                                        if (str5 == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                    }
                                } else {
                                    str6 = jsonReader.nextString();
                                    if (str6 == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                }
                            }
                            jsonReader.endObject();
                            if (str5 == null || str6 == null) {
                                StringBuilder sb3 = new StringBuilder();
                                if (str5 == null) {
                                    sb3.append(" rolloutId");
                                }
                                if (str6 == null) {
                                    sb3.append(" variantId");
                                }
                                throw new IllegalStateException(ItemLists.join("Missing required properties:", sb3));
                            }
                            // Rollout id comes first and variant id second.
                            rolloutBuilder.rolloutVariant = new RolloutAssignment(str5, str6);
                            break;
                        case "parameterValue":
                            String nextString4 = jsonReader.nextString();
                            if (nextString4 == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            rolloutBuilder.parameterValue = nextString4;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return rolloutBuilder.build();
            case 21:
                jsonReader.beginObject();
                List list = null;
                int i = 0;
                int i2 = 0;
                String str7 = null;
                while (jsonReader.hasNext()) {
                    String nextName5 = jsonReader.nextName();
                    nextName5.getClass();
                    switch (nextName5) {
                        case "frames":
                            // Each element of the frames array is read with a kind-23 handler; in
                            // this class kind 23 reaches parse's default branch, which delegates
                            // to ProtoCodec.read.
                            list = ProtoCodec.readList(jsonReader, new MultiTypeHandler(23));
                            if (list == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        case "name":
                            String nextString5 = jsonReader.nextString();
                            if (nextString5 == null) {
                                throw new NullPointerException("Null name");
                            }
                            str7 = nextString5;
                            break;
                        case "importance":
                            i = jsonReader.nextInt();
                            // Bit 1 of i2 records that importance was read, since 0 is a valid
                            // importance and cannot mark absence.
                            i2 |= 1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // All three fields are needed: name and frames without importance leave i2 at 0,
                // so the message lists only " importance".
                if (i2 != 1 || str7 == null || list == null) {
                    StringBuilder sb4 = new StringBuilder();
                    if (str7 == null) {
                        sb4.append(" name");
                    }
                    if ((i2 & 1) == 0) {
                        sb4.append(" importance");
                    }
                    if (list == null) {
                        sb4.append(" frames");
                    }
                    throw new IllegalStateException(ItemLists.join("Missing required properties:", sb4));
                }
                return new ThreadModel(str7, i, list);
            case 22:
                jsonReader.beginObject();
                String str8 = null;
                String str9 = null;
                int i3 = 0;
                long j = 0;
                long j2 = 0;
                while (jsonReader.hasNext()) {
                    String nextName6 = jsonReader.nextName();
                    nextName6.getClass();
                    switch (nextName6) {
                        case "name":
                            String nextString6 = jsonReader.nextString();
                            if (nextString6 == null) {
                                throw new NullPointerException("Null name");
                            }
                            str8 = nextString6;
                            break;
                        case "size":
                            j = jsonReader.nextLong();
                            // size sets bit 2 and baseAddress sets bit 1, so i3 is 3 only when
                            // both longs were read; an object with only size gives 2, and the
                            // message names baseAddress.
                            i3 |= 2;
                            break;
                        case "uuid":
                            // uuid is optional: when present its Base64 text is decoded and read
                            // as a string in ProtoRecord.charset, and when absent it stays null.
                            byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            str9 = new String(decode, ProtoRecord.charset);
                            break;
                        case "baseAddress":
                            j2 = jsonReader.nextLong();
                            i3 |= 1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                if (i3 != 3 || str8 == null) {
                    StringBuilder sb5 = new StringBuilder();
                    if ((i3 & 1) == 0) {
                        sb5.append(" baseAddress");
                    }
                    if ((i3 & 2) == 0) {
                        sb5.append(" size");
                    }
                    if (str8 == null) {
                        sb5.append(" name");
                    }
                    throw new IllegalStateException(ItemLists.join("Missing required properties:", sb5));
                }
                // MemoryMapping takes baseAddress before size, which is the reverse of how the two
                // are read above.
                return new MemoryMapping(j2, j, str8, str9);
            default:
                // Kind 23 and every other kind without a case of its own hand the reader to
                // ProtoCodec.read.
                return ProtoCodec.read(jsonReader);
        }
    }
}
