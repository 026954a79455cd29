/*
 * Adapts one held object to many single-method callback interfaces: each override casts the stored
 * target to the type it expects and forwards to it, so an instance only works for the interface
 * that matches what it was built with. The largest path, onDownloaded, reads a downloaded weights
 * file into tensors keyed by name and renames the keys through the model key mapping. It then
 * builds a model and, for every task spec, either hands an existing rule file to a RuleHandler or
 * downloads the file first. Other overrides complete pending results, count down a latch, drive
 * the sign-up UI or start an image crop.
 */
package app.events;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import actions.Action;
import executors.TaskExecutors;
import kotlin.text.Charsets;
import com.briroza.kenalan.Activities.SignUpActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.h0_2;
import com.google.firebase.messaging.i0_2;
import com.microsoft.signalr.HubConnection;
import com.my.target.c7_2;
import com.my.target.d2_2;
import com.my.target.d6_2;
import com.my.target.n0_2;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import downloads.DownloadTask;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.ScopeCallback;

import jobs.JobQueue;
import jobs.JobRunner;
import jobs.JobState;

import models.Model;
import models.ModelManager;
import models.ModelUtils;
import models.RuleHandler;
import models.Tensor;

import safety.CrashShield;


import subjects.Completion;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CallbackAdapter implements ListenerSet.Event, CacheWriter.ProgressListener, Continuation, Action,
        d2_2.a_2, JobQueue.IntSource, DownloadTask.Callback, ActivityResultCallback, DrmSessionManagerProvider,
        ExtractorsFactory, OnSuccessListener, OnCompleteListener, n0_2.a_2, JobRunner.Step, ScopeCallback {
    /**
     * Set once in the constructor; each override casts it to a different type, so calling a method
     * that does not match the object passed in throws ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public int getAsInt() {
        return JobState.toInt((JobState) this.target);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override
    public void a() {
        ((c7_2) this.target).a();
    }

    @Override
    public final void a(boolean value) {
        d6_2.b((d6_2) this.target, value);
    }

    @Override // downloads.DownloadTask.Callback
    public final void onDownloaded(File file) {
        // Here the target is the list of ModelManager.TaskSpec entries that each need rule
        // handling once the model is built.
        List tasks = (List) this.target;
        HashMap mapping = Model.keyMapping;
        ModelUtils utils = ModelUtils.INSTANCE;
        // When CrashShield has marked ModelUtils as crashing, parsing is skipped and weights ends
        // up null, so no model is built and no rule work happens.
        boolean disabled = CrashShield.isObjectCrashing(ModelUtils.class);
        int index = 0;
        HashMap weights;
        // Weights file: a 4-byte little-endian JSON length, the JSON shapes, then the float data.
        parse: {
            if (!disabled) {
                try {
                    InputStream stream = new FileInputStream(file);
                    // available() is taken as the whole file size; the buffer and every later
                    // bounds check rely on it.
                    int available = stream.available();
                    DataInputStream dataStream = new DataInputStream(stream);
                    byte[] bytes = new byte[available];
                    dataStream.readFully(bytes);
                    dataStream.close();
                    // A file shorter than the 4-byte header, or shorter than the header plus the
                    // JSON it announces, falls through to weights = null.
                    if (available >= 4) {
                        ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                        header.order(ByteOrder.LITTLE_ENDIAN);
                        int jsonLength = header.getInt();
                        // offset starts just past the JSON; for example, a header value of 20 puts
                        // the first tensor at byte 24.
                        int offset = jsonLength + 4;
                        if (available >= offset) {
                            String json = new String(bytes, 4, jsonLength, Charsets.UTF_8);
                            JSONObject object = new JSONObject(json);
                            JSONArray names = object.names();
                            int length = names.length();
                            String[] keys = new String[length];
                            int last = length - 1;
                            if (last >= 0) {
                                int position = 0;
                                while (true) {
                                    int next = position + 1;
                                    keys[position] = names.getString(position);
                                    if (next > last) {
                                        break;
                                    }
                                    position = next;
                                }
                            }
                            // Keys are sorted and read in that order while offset only moves
                            // forward, so the float blocks must be laid out in the file in sorted
                            // key order.
                            if (length > 1) {
                                Arrays.sort(keys);
                            }
                            weights = new HashMap<>();
                            int dim = 0;
                            while (true) {
                                // Leaving through break parse skips the weights = null below, so
                                // only a file whose every block was read keeps its map.
                                if (index >= length) {
                                    break parse;
                                }
                                String key = keys[index];
                                index++;
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shapeArray = object.getJSONArray(key);
                                int rank = shapeArray.length();
                                int[] shape = new int[rank];
                                int lastDim = rank - 1;
                                int size;
                                if (lastDim >= 0) {
                                    size = 1;
                                    while (true) {
                                        int nextDim = dim + 1;
                                        // Each dimension is stored in shape and multiplied into
                                        // size; for example, shape [2, 3] gives size 6. A rank-0
                                        // shape keeps size 1, a single float.
                                        size *= shape[dim] = shapeArray.getInt(dim);
                                        if (nextDim > lastDim) {
                                            break;
                                        }
                                        dim = nextDim;
                                    }
                                } else {
                                    size = 1;
                                }
                                // Each float takes four bytes: size 6 needs 24 bytes, so a block
                                // starting at offset 24 ends at 48, which becomes the next offset.
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // A block running past the end of the file leaves this loop
                                // without break parse, so the whole result becomes null rather
                                // than a partial map.
                                if (end > available) {
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(shape);
                                data.asFloatBuffer().get(tensor.data, 0, size);
                                weights.put(key, tensor);
                                // dim is shared across keys and must return to 0 before the next
                                // shape is read.
                                dim = 0;
                                offset = end;
                            }
                        }
                    }
                } catch (Exception e) {
                } catch (Throwable e) {
                    // Exceptions are dropped silently and other Throwables are reported to
                    // CrashShield; either way weights ends up null.
                    CrashShield.handleThrowable(ModelUtils.class, e);
                }
            }
            weights = null;
        }
        HashMap renamed;
        // Rename the weight keys through the model's key mapping.
        rename: {
            invalid: {
                if (weights != null) {
                    renamed = new HashMap<>();
                    Map keyMapping;
                    // If the Model class is marked as crashing, or reading its mapping throws,
                    // keyMapping is null and every key keeps its name.
                    if (!CrashShield.isObjectCrashing(Model.class)) {
                        try {
                            keyMapping = Model.keyMapping;
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(Model.class, e);
                            keyMapping = null;
                        }
                    } else {
                        keyMapping = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        // Keys absent from the mapping keep their name, and a key mapped to null
                        // discards the whole renamed map through break invalid. When two keys end
                        // up with the same name, the one visited later in the HashMap iteration
                        // wins.
                        if (keyMapping != null && keyMapping.containsKey(entry.getKey())) {
                            key = (String) keyMapping.get(entry.getKey());
                            if (key == null) {
                                break invalid;
                            }
                        }
                        renamed.put(key, entry.getValue());
                    }
                    break rename;
                }
            }
            renamed = null;
        }
        Model model;
        if (renamed != null) {
            // A failing Model constructor is swallowed and leaves model null, so no rule files are
            // handled.
            try {
                model = new Model(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelManager.TaskSpec task : (List<ModelManager.TaskSpec>) tasks) {
                // Rule files are named name_version_rule; for example, a task named x with version
                // 2 uses x_2_rule inside ModelUtils.getDirectory().
                String ruleName = new StringBuilder().append(task.name).append('_').append(task.version).append("_rule").toString();
                RuleHandler handler = new RuleHandler(0, task, model);
                File ruleFile = new File(ModelUtils.getDirectory(), ruleName);
                String ruleUrl = task.ruleUrl;
                // A task with no rule URL, or whose rule file is already on disk, goes straight to
                // its handler; with no URL the handler receives the path whether or not the file
                // exists.
                if (ruleUrl == null || ruleFile.exists()) {
                    handler.onDownloaded(ruleFile);
                } else {
                    // Otherwise the rule is downloaded to ruleFile, with the handler passed as the
                    // download's callback.
                    new DownloadTask(ruleUrl, ruleFile, handler).execute(new String[0]);
                }
            }
        }
    }

    @Override // io.sentry.ScopeCallback
    public final void run(IScope scope) {
        ITransaction value = (ITransaction) this.target;
        // setTransaction writes under the scope's transaction lock, so it is ordered with other
        // code that takes the same lock.
        scope.setTransaction(value);
    }

    @Override
    public Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.a((Format) this.target);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public DrmSessionManager get(MediaItem item) {
        return DownloadHelper.e((DrmSessionManager) this.target, item);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        SignUpActivity signUpActivity = (SignUpActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        int i = SignUpActivity.DEFAULT_INDEX;
        // When the result code equals 9494, the sign-up dialog is dismissed if present, progress
        // advances and the UI refreshes, and the result's intent is never read.
        if (result.getResultCode() == 9494) {
            com.google.android.material.bottomsheet.c_2 dialog = signUpActivity.signUpDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            signUpActivity.advanceProgress();
            signUpActivity.updateUi();
            return;
        }
        Intent intent = result.getData();
        // Any other result opens the cropper only when an intent with a URI came back; a null
        // intent or a null URI does nothing.
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // The crop is locked to a 1:1 ratio and output is requested at 1024 by 1024 with
                // sampling; validate() runs before the options are bundled.
                CropImageOptions cropImageOptions = new CropImageOptions();
                cropImageOptions.aspectRatioX = 1;
                cropImageOptions.aspectRatioY = 1;
                cropImageOptions.fixAspectRatio = true;
                cropImageOptions.fixAspectRatio = true;
                cropImageOptions.outputRequestWidth = 1024;
                cropImageOptions.outputRequestHeight = 1024;
                cropImageOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.SAMPLING;
                cropImageOptions.validate();
                cropImageOptions.validate();
                Intent cropIntent = new Intent();
                cropIntent.setClass(signUpActivity, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // The cropped image comes back to the activity under request code 203, not through
                // this callback.
                signUpActivity.startActivityForResult(cropIntent, 203);
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        i0_2.a_2 connection = (i0_2.a_2) this.target;
        int d = h0_2.d;
        // The task's outcome is never read; the pending result is set to null whether the task
        // succeeded or failed.
        connection.b.trySetResult(null);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        com.google.firebase.messaging.e0_2 topicsSync = (com.google.firebase.messaging.e0_2) obj;
        com.google.firebase.messaging.z_2 store = FirebaseMessaging.m;
        // Nothing happens unless firebaseMessaging.f() is true and topicsSync.h.a() is non-null.
        if (firebaseMessaging.f() && topicsSync.h.a() != null) {
            boolean syncing;
            // Reading g inside a synchronized block on topicsSync makes the read see writes that
            // other threads made while holding the same monitor; h(0L) runs only when g is false.
            synchronized (topicsSync) {
                syncing = topicsSync.g;
            }
            if (!syncing) {
                topicsSync.h(0L);
            }
        }
    }

    @Override
    public final void run() {
        HubConnection.n((Completion) this.target);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = TaskExecutors.executor;
        // The latch is counted down whatever the task's result, so a waiting thread is released on
        // failure too; null is the continuation's value.
        countDownLatch.countDown();
        return null;
    }
}
