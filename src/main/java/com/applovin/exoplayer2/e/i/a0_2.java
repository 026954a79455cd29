/*
 * Collects many small callbacks behind one class: extractor factories, media-parser and
 * chunk-extractor factories, list and value validators, an enable toggle and a task continuation.
 * The int code passed to the constructor is the only state. Only isValidList, isValid and g switch
 * on it, while the factory methods and then ignore it. An instance built with code 0 is what a_2
 * exposes as its factory, and createExtractors_2 returns a fresh one-element array holding a new
 * a_2. The validators return true or false for each input, but throw on null or wrongly typed
 * input rather than returning false.
 */
package com.applovin.exoplayer2.e.i;

import kotlin.jvm.internal.Intrinsics;

import model.AmountModel;
import model.BounceUpdateListener;
import model.ChangeMobilePhoneHost;
import model.ChildrenModel;
import model.CountModel;
import model.EntriesModel;
import model.IndexModel;
import model.IntegerDefaults;
import model.ItemsModel;
import model.LabelModel;
import model.ModelCompanion;
import model.NonNegativeValues;
import model.PositiveValues;
import model.PurchaseCallback;
import model.SizeModel;
import model.TextItemsModel;
import model.TextModel;
import model.TextRules;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import features.FeatureLoader;


import java.util.List;
import java.util.Map;

import safety.CrashShield;
import tracking.TrackingState;
import validation.ListCheck;
import validation.Rule;
import validation.ValueCheck;
import values.ValueSource;

public final class a0_2 implements com.applovin.exoplayer2.e.l_2, com.facebook.internal.k_2.a_2, ExtractorsFactory, ProgressiveMediaExtractor.Factory, ChunkExtractor.Factory, Continuation, ValueCheck, ListCheck {
    // Selects which of the merged callbacks this instance performs.
    public final int c;

    /**
     * The code is fixed at construction, and unknown codes fall through to each switch's default
     * branch, so every value yields some behavior.
     */
    public a0_2(int type) {
        this.c = type;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Hands this factory, together with the uri and map, to a static helper in the sibling
        // package.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override // validation.ListCheck
    public final boolean isValidList(List it) {
        // Every case below runs the same test, list size at least 1, so the code only chooses
        // which model's companion field is read. An empty list gives false and a list of one
        // element gives true, while null makes checkNotNullParameter throw before size is read.
        int type = this.c;
        boolean result = false;
        switch (type) {
            case 11: {
                ModelCompanion companion = ItemsModel.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.size() >= 1) {
                    result = true;
                }
                return result;
            }
            case 12: {
                ModelCompanion companion = BounceUpdateListener.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.size() >= 1) {
                    result = true;
                }
                return result;
            }
            case 23: {
                ModelCompanion companion = TextItemsModel.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.size() >= 1) {
                    result = true;
                }
                return result;
            }
            case 24: {
                ModelCompanion companion = ChangeMobilePhoneHost.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.size() >= 1) {
                    result = true;
                }
                return result;
            }
            case 25: {
                ModelCompanion companion = ChangeMobilePhoneHost.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.size() >= 1) {
                    result = true;
                }
                return result;
            }
            case 26: {
                ModelCompanion companion = ChildrenModel.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.size() >= 1) {
                    result = true;
                }
                return result;
            }
            default: {
                ModelCompanion companion = EntriesModel.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.size() >= 1) {
                    result = true;
                }
                return result;
            }
        }
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        // Builds a new a_2 on each call, so each extractor array gets its own frame reader and
        // buffer rather than sharing state.
        return a_2.b();
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call wraps the given player id in a new adapter; nothing is cached here.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override // validation.ValueCheck
    public final boolean isValid(Object it) {
        int type = this.c;
        // Starts from true, and only a failing test flips it. Each case casts the Object to the
        // type it expects, so a wrong type throws ClassCastException and a null Integer or Double
        // throws NullPointerException while unboxing.
        boolean result = true;
        switch (type) {
            case 7: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                // Length 0 is the only length that fails here, the same outcome as the length < 1
                // test of the other text cases: "" gives false and "a" gives true.
                if (text.length() <= 0) {
                    result = false;
                }
                return result;
            }
            case 8: {
                int value = (Integer) it;
                ValueSource<Integer> defaultValue = IntegerDefaults.DEFAULT_VALUE;
                // Zero passes and only negatives fail, so 0 gives true and -1 gives false. Cases
                // 13, 15, 17, 19, 21, 27 and the default apply the same rule.
                if (value < 0) {
                    result = false;
                }
                return result;
            }
            case 9: {
                String text = (String) it;
                Rule rule = TextRules.RULE;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 10: {
                double value = (Double) it;
                a0_2 check = PositiveValues.CHECK;
                // Written as a negated greater-than so that NaN fails too, since NaN > 0.0 is
                // false. 0.0 and -2.5 also give false, while 0.001 gives true. This is the only
                // numeric case that rejects zero.
                if (!(value > 0.0d)) {
                    result = false;
                }
                return result;
            }
            case 13: {
                int value = (Integer) it;
                a0_2 check = NonNegativeValues.CHECK;
                if (value < 0) {
                    result = false;
                }
                return result;
            }
            case 15: {
                int value = (Integer) it;
                ModelCompanion companion = CountModel.COMPANION;
                if (value < 0) {
                    result = false;
                }
                return result;
            }
            case 17: {
                int value = (Integer) it;
                ValueSource<Double> defaultValue = AmountModel.DEFAULT_VALUE;
                if (value < 0) {
                    result = false;
                }
                return result;
            }
            case 18: {
                String text = (String) it;
                com.applovin.exoplayer2.e.e.g_2 holder = TextModel.Holder.VALUE;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 19: {
                int value = (Integer) it;
                ModelCompanion companion = IndexModel.COMPANION;
                if (value < 0) {
                    result = false;
                }
                return result;
            }
            case 20: {
                String text = (String) it;
                ModelCompanion companion = LabelModel.COMPANION;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 21: {
                int value = (Integer) it;
                ModelCompanion companion = LabelModel.COMPANION;
                if (value < 0) {
                    result = false;
                }
                return result;
            }
            case 22: {
                String text = (String) it;
                ModelCompanion companion = TextItemsModel.COMPANION;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 27: {
                int value = (Integer) it;
                ModelCompanion companion = SizeModel.COMPANION;
                if (value < 0) {
                    result = false;
                }
                return result;
            }
            default: {
                int value = (Integer) it;
                ModelCompanion companion = PurchaseCallback.COMPANION;
                if (value < 0) {
                    result = false;
                }
                return result;
            }
        }
    }

    @Override // com.facebook.internal.k_2.a_2
    public final void g(boolean enabled) {
        // Code 1 drives the tracking flag; any other code drives feature loading.
        switch (this.c) {
            case 1:
                // Disabling only reads the singleton and leaves TrackingState.enabled as it was,
                // so once set to true this branch never clears it.
                if (!enabled) {
                    TrackingState state = TrackingState.INSTANCE;
                    return;
                } else {
                    TrackingState.enabled = true;
                    return;
                }
            default:
                // A false argument does nothing, so features are never unloaded from here.
                if (!enabled) {
                    return;
                }
                FeatureLoader loader = FeatureLoader.INSTANCE;
                // Loading is skipped entirely while CrashShield reports a crash for this class.
                if (CrashShield.isObjectCrashing(FeatureLoader.class)) {
                    return;
                }
                try {
                    // The flag is set before load runs, so load sees the enabled state. If load
                    // throws, the flag stays true and the throwable goes to CrashShield instead of
                    // the caller.
                    FeatureLoader.enabled.set(true);
                    FeatureLoader.load();
                    return;
                } catch (Throwable th) {
                    // Records the failure against FeatureLoader, the same class that the guard
                    // above checks before each later attempt.
                    CrashShield.handleThrowable(FeatureLoader.class, th);
                    return;
                }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task is not inspected, so whatever its outcome, the continuation yields the boxed
        // integer 403.
        Object obj = com.google.firebase.messaging.j_2.c;
        return 403;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Delegates straight to WavExtractor without consulting the code.
        return WavExtractor.a();
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean flag, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Passes all six arguments through unchanged to BundledChunkExtractor, so the track type,
        // format and outputs reach it as given.
        return BundledChunkExtractor.a(trackType, format, flag, list, trackOutput, playerId);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Like the applovin overload above, passes this factory with the uri and map to a static
        // helper, here in the exoplayer2 extractor package.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }
}
