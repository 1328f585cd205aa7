/*
 * Packs several unrelated helpers into one class that share two untyped fields, buffer and size,
 * whose meaning depends on how the object was built. The int constructor picks the role: 2
 * prepares a byte buffer for reading variable-length integers, 4 a growable long list, 6 a
 * compression mode for encoder configs, and any other value JPEG quality 100 for bitmap
 * transcoding. The two-argument constructor sets both fields directly, as needed for the task
 * completion callback and the lazily filled codec list. Calling a method that does not match the
 * role fails with a ClassCastException.
 */
package app.listeners;

import transcoding.ResourceTranscoder;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

import com.fenrolia.bioskeyboard.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import errors.BadDataException;
import errors.ExtractorException;
import errors.InvalidDataException;
import errors.ParserException;
import errors.ParserStateException;

import parsing.ParsableByteArray;

import options.TransformOptions;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

import resource.Job;

import coroutines.TaskContinuation;

import bytes.BytesResource;

import encoding.CompressionMode;
import encoding.ImageEncoderConfig;

import codecs.CodecSupportChecker;

import input.ExtractorInput;

public final class CodecFeatureHelper implements OnCompleteListener, CodecSupportChecker, ResourceTranscoder {

    /**
     * Role-dependent: a byte buffer, long[], CompressionMode, CompressFormat, MediaCodecInfo[],
     * SplashActivity or TaskContinuation.
     */
    public Object buffer;
    /**
     * Role-dependent count: list length, bytes consumed, quality, codec list kind or callback
     * selector; kinds 2, 4 and 6 leave it at 0.
     */
    public int size;



    public CodecFeatureHelper(Object builder, int identifier) {
        initFields(builder, identifier);
    }

    public CodecFeatureHelper() {
    }

    public CodecFeatureHelper(int kind) {
        initForType(kind);
    }

    private void initFields(Object buf, int len) {
        this.size = len;
        this.buffer = buf;
    }

    private void initForType(int code) {
        if (code != 2) {
            if (code != 4) {
                if (code != 6) {
                    // Default role for any kind other than 2, 4 or 6: transcode compresses as JPEG
                    // at quality 100.
                    initFields(Bitmap.CompressFormat.JPEG, 100);
                    return;
                }
                CompressionMode fmt = CompressionMode.DEFAULT;
                buffer = fmt;
                return;
            }
            long[] arr = new long[32];
            buffer = arr;
            return;
        }
        ParsableByteArray array = new ParsableByteArray(8);
        buffer = array;
    }


    /**
     * Builds the compression-mode role that createConfig expects.
     */
    public static CodecFeatureHelper create() {
        return new CodecFeatureHelper(6);
    }

    public void add(long value) {
        long[] arr = (long[]) buffer;
        // Doubles capacity when full: starting from 32 slots, the 33rd add copies into 64.
        if (size == arr.length) {
            buffer = Arrays.copyOf(arr, size * 2);
        }
        ((long[]) buffer)[size++] = value;
    }

    public ImageEncoderConfig createConfig() {
        // For kind 6, size is still 0 unless a caller assigns it, since initForType does not touch
        // it.
        return new ImageEncoderConfig(size, (CompressionMode) buffer);
    }

    @Override
    public MediaCodecInfo getCodecInfo(int idx) {
        // The codec array is fetched on first use and cached in buffer; size selects the
        // MediaCodecList kind (REGULAR_CODECS or ALL_CODECS), and getCodecCount shares the same
        // cache.
        if (((MediaCodecInfo[]) buffer) == null) {
            MediaCodecList list = new MediaCodecList(size);
            buffer = list.getCodecInfos();
        }
        return ((MediaCodecInfo[]) buffer)[idx];
    }

    @Override
    public Job transcode(Job job, TransformOptions options) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Bitmap bmp = (Bitmap) job.get();
        // Format and quality come from buffer and size; the input resource is recycled once the
        // bytes are written, so only the returned BytesResource remains.
        bmp.compress((Bitmap.CompressFormat) buffer, size, output);
        job.recycle();
        return new BytesResource(output.toByteArray());
    }

    public long get(int idx) {
        // Bounds are checked against size, not the array length, because slots past size are spare
        // capacity.
        if (idx < 0 || idx >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + idx + ", size is " + size);
        }
        return ((long[]) buffer)[idx];
    }

    @Override
    public boolean isFeatureSupported(String name, String component, MediaCodecInfo.CodecCapabilities caps) {
        // The component argument is not used; only the capabilities decide.
        return caps.isFeatureSupported(name);
    }

    /**
     * Reads a variable-length unsigned integer whose length is given by the leading set bit
     * of the first byte. Returns Long.MIN_VALUE when the first byte is zero.
     */
    public long readVarInt(ExtractorInput input) throws BadDataException, ExtractorException, InvalidDataException,
            ParserException, ParserStateException, EOFException, InterruptedIOException {
        // Peeks one byte first; its leading set bit gives the number of extra bytes. Example: 0x41
        // leaves mask 0x40 and width 1, clearing that bit gives 0x01, and a next byte 0x23 yields
        // 0x0123 = 291 with size grown by 2.
        byte[] data = ((ParsableByteArray) buffer).data;
        input.peekFully(data, 0, 1, false);
        long value = ((ParsableByteArray) buffer).data[0] & 0xff;
        if (value == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int width = 0;
        // Width is at most 7 (first byte 0x01), so the extra bytes land in data indices 1 to 7.
        while ((value & mask) == 0) {
            mask >>= 1;
            width++;
        }
        value &= ~mask;
        input.peekFully(((ParsableByteArray) buffer).data, 1, width, false);
        for (int i = 0; i < width; i++) {
            value = value << 8
                    | (((ParsableByteArray) buffer).data[i + 1]) & 0xff;
        }
        // size accumulates the total bytes read across calls, including the length byte.
        size += width + 1;
        return value;
    }

    @Override
    public boolean isFeatureRequired(String name, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureRequired(name);
    }

    @Override
    public int getCodecCount() {
        if (((MediaCodecInfo[]) buffer) == null) {
            MediaCodecList list = new MediaCodecList(size);
            buffer = list.getCodecInfos();
        }
        return ((MediaCodecInfo[]) buffer).length;
    }

    @Override
    public void onComplete(Task task) {
        // A size of 0 marks the remote-config fetch callback with a SplashActivity in buffer; any
        // other value treats buffer as a coroutine continuation.
        switch (size) {
            case 0:
                String msg;
                if (task.isSuccessful()) {
                    // Exceptions from applying server values are caught and logged as a fetch
                    // failure instead of propagating.
                    try {
                        ((SplashActivity)buffer).setValuesFromServer();
                        Log.d("RemoteConfigTesting", "setValuesFromServer try ");
                        return;
                    } catch (Exception e) {
                        msg = "Fetch failed Exception = " + e;
                    }
                } else {
                    msg = "Fetch failed";
                }
                Log.d("RemoteConfigTesting", msg);
                break;
            default:
                Object result;
                // An exception wins over cancellation: a failed task resumes with a failure
                // result, a cancelled one without an error cancels the continuation, and otherwise
                // the task result resumes it.
                Exception error = task.getException();
                if (error == null) {
                    if (task.isCanceled()) {
                        ((TaskContinuation) buffer).cancel(null);
                        return;
                    }
                    result = task.getResult();
                } else {
                    result = kotlin.ResultKt.createFailure(error);
                }
                ((TaskContinuation) buffer).resumeWith(result);
                break;
        }
    }
    @Override
    public boolean isAvailable() {
        // Always reports availability.
        return true;
    }

}
