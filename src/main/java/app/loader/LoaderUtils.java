/*
 * Collects unrelated helpers: single-method interface implementations that mostly delegate or do
 * nothing, plus static utilities. Among them are hash-bucket unlinking over compact byte/short/int
 * tables, byte-size formatting, MIME matching by extension or file header, tag-prefixed logging,
 * keyframe source builders, and a transport-stream PCR reader. The only shared mutable state is
 * cachedClassLoader and loaderThread. getClassLoader fills the cache through
 * getDynamiteClassLoader, which in turn creates the loader thread through
 * findOrCreateLoaderThread, all under the LoaderUtils class lock.
 */
package app.loader;

import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import animated.ArrayAnimatedValue;
import animated.PlainAnimatedValue;
import animated.ScalableAnimatedValue;
import animated.ScaledAnimatedValue;

import arrays.ArrayUtils;

import callbacks.Callback;

import com.aaa.media.recovery.androidapp.R;
import com.onesignal.i3_2;

import datarecovery.util.EmptyChecker;
import datarecovery.util.GeneralUtils;
import datarecovery.util.MimeSignatures;

import hashing.HashUtils;

import internal.CounterPool;
import internal.EngineFactory;
import internal.ErrorReporter;
import internal.ExecutorListener;
import internal.Extractor;
import internal.ExtractorConstructorProvider;
import internal.FeatureFlags;
import internal.JsonConfig;
import internal.JsonObjectReader;
import internal.LazyHolder;
import internal.MapSupplier;
import internal.ObjectUtils;
import internal.ParsableByteArray;
import internal.PlainValueParser;
import internal.ReleasableResource;
import internal.ResourceCallback;
import internal.ScaledValueParser;
import internal.SharedPool;
import internal.SplitIterator;
import internal.SplitStrategy;
import internal.Splitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.crypto.KeyAgreement;

import json.JsonReadException;
import json.JsonStreamReader;

import keyframes.KeyframeParser;
import keyframes.ValueParser;

import model.ModelConfig;

import numbers.ScalableValueParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import scaling.ScaleUtils;

import settings.Decoder;
import settings.Encoder;
import settings.SettingsHolder;

import tasks.JsonFactory;
import tasks.Wrapper;

import values.ValueRegistry;
import values.ValueStore;
import values.ValueSupplier;

public class LoaderUtils implements JsonObjectReader, SplitStrategy, EngineFactory, MapSupplier, ResourceCallback, ErrorReporter, JsonFactory, ExtractorConstructorProvider, ValueSupplier, Callback {
    /**
     * Each named static instance is a separate LoaderUtils object; they share no per-instance
     * state because the class has no instance fields.
     */
    public static final LoaderUtils instance = new LoaderUtils();
    public static final SharedPool sharedPool = new SharedPool(2);
    public static final LazyHolder lazyHolder = new LazyHolder(1);
    public static final CounterPool counterPool = new CounterPool(3);
    public static final LoaderUtils primaryInstance = new LoaderUtils();
    public static final LoaderUtils secondaryInstance = new LoaderUtils();
    public static final LoaderUtils tertiaryInstance = new LoaderUtils();
    public static final Encoder sharedEncoder = new Encoder();
    public static final Decoder sharedDecoder = new Decoder();
    public static final LoaderUtils emptyInstance = new LoaderUtils();
    /**
     * Both fields are volatile, and writes happen only under the LoaderUtils class lock in the
     * class-loader methods below.
     */
    public static volatile ClassLoader cachedClassLoader;
    public static volatile Thread loaderThread;

    public LoaderUtils() {
    }

    public LoaderUtils(int i) { super(); }

    public LoaderUtils(i3_2 base) {
    }

    /**
     * Re-sets the interrupt flag that catching an InterruptedException clears, so code further up
     * can still see the interruption. Other throwables are ignored.
     */
    public static void restoreInterruptFlag(Throwable th) {
        if (th instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Fixed lookup from code to integer value; codes 6 and 18 share 768000. Any code not listed,
     * such as 13 or 0, throws IllegalArgumentException.
     */
    public static int bitrateForCode(int i) {
        switch (i) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Maps 0 to 1, 1 to 2, 2 to 3, 3 to 4 and 4 to 5. Every other input, negatives included, maps
     * to 0.
     */
    public static int mapCodeToValue(int i) { return i != 0 ? (i == 1 ? 2 : (i == 2 ? 3 : (i == 3 ? 4 : (i == 4 ? 5 : 0)))) : 1; }

    // Unlinks the matching entry from its hash bucket chain and returns its index, or -1 if absent.
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // mask is the bucket mask. Each entries slot packs the entry's upper hash bits (outside the
        // mask) with the next entry's index plus one (inside the mask). A 0 in a bucket or a next
        // field ends the chain.
        int hash = HashUtils.hash(key);
        // Example: mask 7 and hash 0x2B give bucket 3, and hashBits below becomes 0x28, the part
        // of the hash outside the mask.
        int bucket = mask & hash;
        int entry = readEntry(table, bucket);
        if (entry != 0) {
            int hashMask = ~mask;
            int hashBits = hash & hashMask;
            int previous = -1;
            while (true) {
                // Stored links are index plus one so that 0 can mean empty; subtracting 1 gives
                // the array slot.
                int index = entry - 1;
                int link = entries[index];
                // When values is null only keys are compared, so the same routine serves
                // set-style tables.
                if ((link & hashMask) == hashBits && ObjectUtils.equal(key, keys[index]) && (values == null || ObjectUtils.equal(value, values[index]))) {
                    int next = link & mask;
                    if (previous == -1) {
                        // The match was the chain head, so the bucket now points straight at its
                        // successor, or at 0 when it was the last entry.
                        writeEntry(table, bucket, next);
                    } else {
                        // Only the next-index bits of the predecessor change; its own hash bits
                        // above the mask are kept.
                        entries[previous] = (next & mask) | (entries[previous] & hashMask);
                    }
                    // The slot is only unlinked here; keys, values and the entries word at index
                    // are left as they are.
                    return index;
                }
                link &= mask;
                if (link == 0) {
                    return -1;
                }
                previous = index;
                entry = link;
            }
        } else {
            return -1;
        }
    }

    // Creates the smallest array type able to hold the given power-of-two table size.
    public static Object allocateBuffer(int size) {
        // Rejects sizes under 2, over 2^30, and any size that is not a power of two; for example,
        // 96 fails because highestOneBit(96) is 64.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + size);
        }
        // 256 or less uses byte[], up to 65536 uses short[], and anything larger uses int[]. For
        // example, 512 gets a short[].
        return size <= 1 << Byte.SIZE ? new byte[size] : size <= 1 << Short.SIZE ? new short[size] : new int[size];
    }

    /**
     * Reads slots as unsigned: a byte is masked with 255 and a short is widened through char, so
     * stored values up to 255 or 65535 come back unchanged.
     */
    public static int readEntry(Object obj, int i) {
        return obj instanceof byte[] ? ((byte[]) obj)[i] & 255 : obj instanceof short[] ? (char) ((short[]) obj)[i] : ((int[]) obj)[i];
    }

    /**
     * Narrows the value to the array's element type; readEntry undoes this with an unsigned read.
     */
    public static void writeEntry(Object obj, int i, int value) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) value;
            return;
        }
        if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) value;
            return;
        }
        ((int[]) obj)[i] = value;
    }

    /**
     * Uses binary units (1024-based) with two decimals. For example, 1536 gives "1.50KB" and 512
     * gives "512.00B", while 0 is special-cased to "0B". Negative inputs fall into the bytes
     * branch.
     */
    public static String formatByteSize(long j) {
        NumberFormat decimalFormat = new DecimalFormat("#.00");
        if (j == 0) {
            return "0B";
        }
        if (j < 1024) {
            return decimalFormat.format((double) j) + "B";
        } else if (j < 1048576) {
            double d = (double) j;
            Double.isNaN(d);
            return decimalFormat.format(d / 1024.0) + "KB";
        } else if (j < 1073741824) {
            double d2 = (double) j;
            Double.isNaN(d2);
            return decimalFormat.format(d2 / 1048576.0) + "MB";
        } else {
            double d3 = (double) j;
            Double.isNaN(d3);
            return decimalFormat.format(d3 / 1.073741824E9d) + "GB";
        }
    }

    /**
     * Finds a child group named "dynamiteLoader" under the main thread's group, creating it if
     * absent. It then looks for a thread named "GmsDynamite" in that group, starting a new
     * LoaderThread if none is found. It returns null when the main thread's group is null.
     */
    public static synchronized Thread findOrCreateLoaderThread() {
        Thread thread = null;
        ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (threadGroup == null) {
            return null;
        }
        // Void.class serves as an extra global lock so that two callers cannot both create the
        // group or the thread.
        synchronized (Void.class) {
            try {
                int activeGroupCount = threadGroup.activeGroupCount();
                ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                threadGroup.enumerate(groups);
                int i = 0;
                int groupIndex = 0;
                ThreadGroup loaderGroup;
                while (true) {
                    if (groupIndex >= activeGroupCount) {
                        loaderGroup = null;
                        break;
                    }
                    ThreadGroup group = groups[groupIndex];
                    if ("dynamiteLoader" .equals(group.getName())) {
                        loaderGroup = group;
                        break;
                    }
                    groupIndex++;
                }
                if (loaderGroup == null) {
                    loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                }
                int activeCount = loaderGroup.activeCount();
                Thread[] threadArr = new Thread[activeCount];
                loaderGroup.enumerate(threadArr);
                while (true) {
                    if (i >= activeCount) {
                        thread = null;
                        break;
                    }
                    thread = threadArr[i];
                    if ("GmsDynamite" .equals(thread.getName())) {
                        break;
                    }
                    i++;
                }
                if (thread == null) {
                    thread = new LoaderThread(loaderGroup);
                    // The new thread starts with a null context class loader, so
                    // getDynamiteClassLoader returns null until something sets one on this thread.
                    thread.setContextClassLoader((ClassLoader) null);
                    thread.start();
                }
            } catch (SecurityException e) {
                // A SecurityException during enumeration is logged as a warning, and whatever
                // thread value was reached so far is returned.
                String valueOf = String.valueOf(e.getMessage());
                Log.w("DynamiteLoaderV2CL", valueOf.length() != 0 ? "Failed to enumerate thread/threadgroup ".concat(valueOf) : new String("Failed to enumerate thread/threadgroup "));
            }
        }
        return thread;
    }

    /**
     * Returns the cached loader and fills the cache on first use. Because a null result is stored
     * as null, the next call tries again.
     */
    public static synchronized ClassLoader getClassLoader() {
        ClassLoader classLoader;
        synchronized (LoaderUtils.class) {
            if (cachedClassLoader == null) {
                cachedClassLoader = getDynamiteClassLoader();
            }
            classLoader = cachedClassLoader;
        }
        return classLoader;
    }

    /**
     * Creates the loader thread on first call and keeps it in loaderThread. It reads that thread's
     * context class loader while holding the thread's monitor, and returns null if the thread
     * cannot be obtained or access is refused.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        synchronized (LoaderUtils.class) {
            Thread thread = loaderThread;
            ClassLoader classLoader = null;
            if (thread == null) {
                loaderThread = findOrCreateLoaderThread();
                if (loaderThread == null) {
                    return null;
                }
            }
            synchronized (loaderThread) {
                try {
                    classLoader = loaderThread.getContextClassLoader();
                } catch (SecurityException e) {
                    String valueOf = String.valueOf(e.getMessage());
                    Log.w("DynamiteLoaderV2CL", valueOf.length() != 0 ? "Failed to get thread context classloader ".concat(valueOf) : new String("Failed to get thread context classloader "));
                }
            }
            return classLoader;
        }
    }

    /**
     * Returns the value of whatever SettingsHolder.supplier currently yields; a new get() happens
     * on every call.
     */
    @Override
    public Object getValue() {
        ValueStore store = ValueRegistry.store;
        return SettingsHolder.supplier.get().value();
    }

    /**
     * The result depends on the platform's byte order. On a little-endian device, 1 becomes
     * {1,0,0,0,0,0,0,0}.
     */
    public static byte[] longToBytes(long j) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(j).array();
    }

    /**
     * Null or blank input is returned unchanged. The search is for the last '.' (char 46) and the
     * last path separator.
     */
    public static String getFileExtension(String str) {
        if (str == null || str.trim().length() == 0) {
            return str;
        }
        int lastIndexOf = str.lastIndexOf(46);
        int lastIndexOf2 = str.lastIndexOf(File.separator);
        // Returns "" when there is no dot, when the dot comes before the last separator (as in
        // "dir.d/file"), or when the dot is the last character. For example, "a/b.txt" gives
        // "txt".
        return (lastIndexOf == -1 || lastIndexOf2 >= lastIndexOf || lastIndexOf == str.length() - 1) ? "" : str.substring(lastIndexOf + 1);
    }

    /**
     * Returns three entries: the input array itself, a value derived from bytes 10 and 11, and the
     * constant 80000000, the last two as native-order 8-byte arrays. Input shorter than 12 bytes
     * throws ArrayIndexOutOfBoundsException.
     */
    public static List buildTimedPackets(byte[] bArr) {
        byte b = bArr[11];
        byte b2 = bArr[10];
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(bArr);
        // Bytes 10 and 11 form a little-endian unsigned 16-bit value that is scaled by
        // 1000000000/48000. For example, 0x38 and 0x01 give 312, then 312000000000/48000 =
        // 6500000.
        arrayList.add(longToBytes((((long) (((b & 255) << 8) | (b2 & 255))) * 1000000000L) / 48000));
        arrayList.add(longToBytes(80000000));
        return arrayList;
    }

    /**
     * Returns the mimeTypes entry, in its own casing, matching either the extension or the type found
     * from the file's leading bytes. Returns null when neither matches or mimeTypes is null.
     */
    public static String findMatchingMimeType(String[] mimeTypes, String path) {
        // The first pass compares the extension alone; the file is read only if no entry equals it
        // ignoring case.
        String fileExtension = getFileExtension(path);
        if (mimeTypes == null) {
            return null;
        }
        for (int i = 0; i < mimeTypes.length; i++) {
            if (!EmptyChecker.isEmpty2(mimeTypes[i]) && mimeTypes[i].equalsIgnoreCase(fileExtension)) {
                return mimeTypes[i];
            }
        }
        HashMap<String, String> hashMap = MimeSignatures.mimeTypes;
        String detectedType = null;
        // Directories are never read, so for a directory path only the extension pass can match.
        if (GeneralUtils.isNullOrEmpty(path) || !new File(path).isDirectory()) {
            // Hex signature of the first 25 bytes of the file, or null if it cannot be read.
            String header = null;
            try {
                FileInputStream stream = new FileInputStream(path);
                try {
                    // Files shorter than 25 bytes leave header null, so only the extension pass
                    // can match them.
                    if (new File(path).length() < 25L) {
                        try {
                            stream.close();
                        } catch (IOException closeError) {
                        }
                    } else {
                        byte[] bytes = new byte[25];
                        stream.read(bytes, 0, 25);
                        header = MimeSignatures.bytesToHex(bytes);
                        try {
                            stream.close();
                        } catch (Exception closeError) {
                        }
                    }
                } catch (Exception readError) {
                    header = null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (header != null) {
                // A key is either a signature prefix or "offset-prefix" within the signature.
                for (Map.Entry<String, String> next : MimeSignatures.mimeTypes.entrySet()) {
                    String signatureKey = next.getKey();
                    String[] split = signatureKey.split("-");
                    // Offsets count hex characters, two per byte. For example, a key "8-ABCD"
                    // tests whether the signature starting at character 8 begins with "ABCD".
                    if (split.length == 1 ? header.startsWith(signatureKey)
                            : header.substring(Integer.parseInt(split[0])).startsWith(split[1])) {
                        // The first matching key wins, in the order the signatures were put in.
                        detectedType = next.getValue();
                        break;
                    }
                }
            }
        }
        // A null detected type matches nothing, because equalsIgnoreCase returns false for null.
        for (int i = 0; i < mimeTypes.length; i++) {
            if (!EmptyChecker.isEmpty2(mimeTypes[i]) && mimeTypes[i].equalsIgnoreCase(detectedType)) {
                return mimeTypes[i];
            }
        }
        return null;
    }

    /**
     * args is always one format argument, even when it is an array, since its declared type is
     * Object. Nothing is formatted unless Log.DEBUG is loggable.
     */
    public static void logDebug(String tag, String format, Object args) {
        String logTag = buildLogTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, args));
        }
    }

    /**
     * Unlike logDebug, the varargs are spread into separate format arguments.
     */
    public static void logDebugFormatted(String tag, String format, Object... args) {
        String logTag = buildLogTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, args));
        }
    }

    /**
     * The exception is passed to Log.e so its stack trace is printed with the message.
     */
    public static void logError(String tag, String message, Throwable exception) {
        String logTag = buildLogTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, exception);
        }
    }

    /**
     * Always logs under "TransportRuntime.CctTransportBackend" at Log.INFO.
     */
    public static void logInfo(String format, Object args) {
        String tag = "CctTransportBackend";
        String logTag = buildLogTag(tag);
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format(format, args));
        }
    }

    /**
     * Every logging helper here runs its tag through this prefix before the isLoggable check, so
     * that check applies to the prefixed tag.
     */
    public static String buildLogTag(String tag) {
        return "TransportRuntime." + tag;
    }

    /**
     * Parses keyframes at a fixed scale of 1.0, turning each value with the given parser.
     */
    public static List readSamples(JsonStreamReader audioSource, ModelConfig config, ValueParser resampler) throws JsonReadException {
        return KeyframeParser.parse(audioSource, config, 1.0f, resampler);
    }

    public static ArrayAnimatedValue createFirstSource(JsonStreamReader audioSource, ModelConfig config) throws JsonReadException {
        return new ArrayAnimatedValue(readSamples(audioSource, config, ArrayUtils.parser));
    }

    public static PlainAnimatedValue createSecondSource(JsonStreamReader audioSource, ModelConfig config) throws JsonReadException {
        return new PlainAnimatedValue(readSamples(audioSource, config, PlainValueParser.INSTANCE));
    }

    /**
     * When limitRate is false the scale is 1.0; when it is true, ScaleUtils.scale() is used
     * instead.
     */
    public static ScalableAnimatedValue createSourceWithRate(JsonStreamReader audioSource, ModelConfig config, boolean limitRate) throws JsonReadException {
        return new ScalableAnimatedValue(KeyframeParser.parse(audioSource, config, limitRate ? ScaleUtils.scale() : 1.0f, ScalableValueParser.INSTANCE));
    }

    /**
     * Always applies ScaleUtils.scale(), unlike readSamples, which uses 1.0.
     */
    public static ScaledAnimatedValue createDefaultSource(JsonStreamReader audioSource, ModelConfig config) throws JsonReadException {
        return new ScaledAnimatedValue(KeyframeParser.parse(audioSource, config, ScaleUtils.scale(), ScaledValueParser.INSTANCE));
    }

    // Returns the PCR base from the adaptation field of a packet with the given PID, or -9223372036854775807L if there is none.
    public static long readPcrTimestamp(ParsableByteArray data, int position, int pid) {
        // Needs at least 5 bytes from position: the 4-byte header plus the adaptation length byte.
        // Otherwise it returns the sentinel Long.MIN_VALUE + 1.
        data.setPosition(position);
        if (data.limit - data.position < 5) {
            return -9223372036854775807L;
        }
        int header = data.readInt();
        // Bit 0x800000 of the header is the transport error indicator, and any packet with it set
        // is skipped.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // The PID is the 13 bits above the low byte of the header, and any other PID returns the
        // sentinel.
        if ((header >> 8 & 0x1fff) != pid) {
            return -9223372036854775807L;
        }
        // Requires the adaptation-field flag (0x20), a field length of at least 7, 7 readable
        // bytes, and the PCR flag (0x10) in the flags byte.
        if ((header & 0x20) != 0 && data.readUnsignedByte() >= 7 && data.limit - data.position >= 7 && (data.readUnsignedByte() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            data.readBytes(pcrBytes, 0, 6);
            byte b1 = pcrBytes[0];
            byte b2 = pcrBytes[1];
            byte b3 = pcrBytes[2];
            long l = pcrBytes[3] & 0xffL;
            // Joins the 33-bit base from the top of the 6 bytes: byte0<<25 | byte1<<17 | byte2<<9
            // | byte3<<1 | byte4>>7. For example, 00 00 00 01 80 gives 2 + 1 = 3. The rest of byte
            // 4 and byte 5 are ignored.
            return (b2 & 0xffL) << 17 | (b1 & 0xffL) << 25 | (b3 & 0xffL) << 9 | l + l | (pcrBytes[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * Stores the owner as a view tag under a fixed resource id, so it can later be read back from
     * that view.
     */
    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
    }

    /**
     * Throws ClassCastException if the object is not a ReleasableResource.
     */
    @Override
    public void releaseResource(Object obj) { ((ReleasableResource) obj).release(); }

    @Override
    public Iterator createMatcherIterator(Splitter splitter, CharSequence charSequence) { return new SplitIterator(splitter, charSequence); }

    /**
     * Reports are dropped; this implementation does nothing.
     */
    @Override
    public void reportError(Throwable th, String str) { }

    /**
     * A null provider falls back to the default provider search for the algorithm name.
     */
    @Override
    public Object getKeyAgreement(String str, Provider provider) throws NoSuchAlgorithmException { return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider); }

    /**
     * Does nothing; the throwable, reason and duration are ignored.
     */
    @Override
    public void reportFailure(Throwable tag, String reason, float duration) { }

    @Override
    public Object unwrap(Wrapper wrapper) { return wrapper.get(); }

    @Override
    public Object createConcurrentMap() { return new ConcurrentHashMap(); }

    @Override
    public Object createFromJson(JSONObject jSONObject) { return new JsonConfig(jSONObject); }

    /**
     * Uses reflection so the FLAC classes need not be on the classpath at compile time. If the
     * class is missing, ClassNotFoundException goes to the caller.
     */
    @Override
    public Constructor getFlacExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
        // The constructor is returned only when isAvailable() returns Boolean.TRUE; any other
        // result, null included, returns null.
        if (Boolean.TRUE.equals(cls.getMethod("isAvailable", new Class[0]).invoke((Object) null, new Object[0]))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE});
        }
        return null;
    }

    /**
     * While the feature flag is off, the set is empty and no listener is created. Otherwise it
     * holds one ExecutorListener binding obj to executor.
     */
    public static final Set wrapInSet(Object obj, Executor executor) { return !((Boolean) FeatureFlags.enabled.get()).booleanValue() ? Collections.emptySet() : Collections.singleton(new ExecutorListener(obj, executor)); }

    /**
     * Returns null when the key is missing or not a JSON array. Otherwise it returns an
     * unmodifiable list with one getString result per element, in order.
     */
    public static final List getStringList(JSONObject jSONObject, String str) throws JSONException {
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray != null) {
            ArrayList arrayList = new ArrayList(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(optJSONArray.getString(i));
            }
            return Collections.unmodifiableList(arrayList);
        }
        return null;
    }
}
