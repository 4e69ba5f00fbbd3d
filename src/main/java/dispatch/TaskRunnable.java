package dispatch;

import emoji.EmojiMetadataRepo;

import recreate.ActionRunnable;
import recreate.ActivityCallbacks;
import recreate.RecreateHelper;

import dropdown.DropdownBase;
import dropdown.ExposedDropdownHelper;

import barcode.CodeFormat;
import barcode.EncodeException;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.J_2;
import androidx.lifecycle.n_2;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import animation.AnimationEntry;
import animation.AnimationScheduler;
import animation.DurationScaleListener;
import animation.FrameRunnable;
import animation.MassState;
import animation.SpringModel;

import app.webview.JsBridge;

import app.keycard.listeners.BackgroundTaskCallback;

import camera.PreviewStarter;

import app.cards.CardPickerFragment;

import cleanup.ReleaseTask;

import compat.ContextHelper;

import control.Controller;
import control.ControllerTask;

import deferred.DeferredAction;
import deferred.ViewCloser;

import drag.DragHelper;

import executor.TaskExecutor;

import fontrequest.FontRequestWorker;

import fonts.FontResult;

import frames.JsonResponseListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.installations.FirebaseInstallations;
import com.journeyapps.barcodescanner.BarcodeView;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.auth.LoginFragment;
import com.vellatia.keycardbbm.ui.inicio.SplashActivity;
import com.vellatia.keycardbbm.ui.inicio.WelcomeFragment;
import com.vellatia.keycardbbm.ui.settings.SupportFragment;

import issuers.CardIssuers;

import items.ItemProvider;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import loader.ViewFinder;

import matrix.BitGrid;

import app.model.Card;

import scanner.ScannerHolder;

import tracing.TraceReflection;

import typeface.TypefaceFactory;

import util.ConnectionFlags;
import util.Strings;

import writer.CodeWriter;

/**
 * Runs one of several unrelated actions, chosen by taskId, against a single target object. Each
 * case casts target to the type it expects, so a taskId paired with the wrong kind of target fails
 * with ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    /**
     * Any taskId outside 0 to 22 falls through to default, which treats target as a ReleaseTask.
     */
    @Override
    public final void run(){
        switch (taskId) {
            case 0:
                OptimalEncoder me = (OptimalEncoder) target;
                me.animationPending = false;
                SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) me.target;
                DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    me.updatePosition(me.position);
                } else if (behavior.h == 2) {
                    behavior.w(me.position);
                }
                break;
            case 1:
                NavController navController = Navigation.findNavController(((LoginFragment) target).requireActivity(), R.id.nav_host_fragment);
                navController.setGraph(R.navigation.mobile_navigation);
                break;
            case 2:
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    final int currentApiVersion = Build.VERSION.SDK_INT;
                    // From API 28 on, a plain recreate is used.
                    if (currentApiVersion >= 28) {
                        Class<?> activityThreadClass = RecreateHelper.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class<?> activityThreadClass = RecreateHelper.activityThreadClass;
                        boolean isTransluscentOrFloating = false;
                        boolean isOreoMR1 = currentApiVersion == 26 || currentApiVersion == 27;
                        // before API 28 the activity is relaunched through the activity thread when possible
                        if ((!isOreoMR1 || RecreateHelper.requestRelaunchMethod != null)
                                && (RecreateHelper.performStopLegacyMethod != null || RecreateHelper.performStopMethod != null)) {
                            try {
                                Object token = RecreateHelper.tokenField.get(activity);
                                // Both the token and the activity thread must be present. A
                                // failure in any reflective read is caught and ends in the plain
                                // recreate below.
                                if (token != null) {
                                    Object activityThread = RecreateHelper.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        ActivityCallbacks callbacks = new ActivityCallbacks(activity);
                                        // The callbacks are registered and the first
                                        // ActionRunnable is posted before the relaunch starts.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = RecreateHelper.mainHandler;
                                        handler.post(new ActionRunnable(0, callbacks, token));
                                        boolean requiresPostsExit = currentApiVersion == 26 || currentApiVersion == 27;
                                        try {
                                            if (requiresPostsExit) {
                                                RecreateHelper.requestRelaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally so the follow-up action is queued
                                            // even when the relaunch throws. The exception then
                                            // reaches the outer catch and a plain recreate.
                                            handler.post(new ActionRunnable(application, callbacks, 1, isTransluscentOrFloating));
                                        }
                                        // Skips the fallback recreate after a completed relaunch.
                                        return;
                                    }
                                }
                            } catch (Throwable throwable) {
                                // fall back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                break;
            case 3:
                ((DropdownBase) target).animateIcon(true);
                break;
            case 4:
                ExposedDropdownHelper helper = (ExposedDropdownHelper) target;
                boolean shown = helper.dropdown.isPopupShowing();
                helper.setPopupShowing(shown);
                // popupWasShowing mirrors the state just applied.
                helper.popupWasShowing = shown;
                break;
            case 5:
                ((TextInputLayout) target).e.requestLayout();
                break;
            case 6:
                int INITIAL_VALUE = SplashActivity.INITIAL_VALUE;
                SplashActivity splashActivity = (SplashActivity) target;
                SharedPreferences prefs = splashActivity.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE);
                boolean logged = prefs.getBoolean("logged", false);
                boolean aceptedTerms = prefs.getBoolean("acceptedTerms", false);
                String userIdentifier = prefs.getString("userIdentifier", "");

                Intent mainActivity = new Intent(splashActivity, MainActivity.class);
                // Routing order matters. A logged-in user with an empty identifier is not sent
                // home; they go to welcome or login depending on the terms flag.
                if(logged && !userIdentifier.isEmpty())
                    mainActivity.putExtra("target", "home");
                else if(!aceptedTerms)
                    mainActivity.putExtra("target", "welcome");
                else mainActivity.putExtra("target", "login");
                splashActivity.startActivity(mainActivity);
                // Finishing the splash screen keeps it out of the back stack.
                splashActivity.finish();
                break;
            case 7:
                navController = Navigation.findNavController(((WelcomeFragment) target).requireActivity(), R.id.nav_host_fragment);
                navController.setGraph(R.navigation.mobile_navigation);
                break;
            case 8:
                ((SupportFragment) target).loadContent();
                break;
            case 9:
                ((JsBridge) target).host.setState(true, false);
                break;
            case 10:
                CardPickerFragment fragment = (CardPickerFragment)target;
                BackgroundTaskCallback callbacks = new BackgroundTaskCallback(fragment, 4);
                // Each early exit, whether no cards, a spinner position out of range, or a card
                // without a number, reports a null bitmap to the callback.
                if (fragment.cards == null || fragment.cards.isEmpty()) {
                    callbacks.showQrBitmap(null);
                    break;
                }
                int selectedPosition = fragment.cardSpinner.getSelectedItemPosition();
                if (selectedPosition < 0 || selectedPosition >= fragment.cards.size()) {
                    callbacks.showQrBitmap(null);
                    break;
                }
                Card card = (Card) fragment.cards.get(selectedPosition);
                if (card == null || card.number == null) {
                    callbacks.showQrBitmap(null);
                    break;
                }
                // Spaces are stripped before identifying the issuer and building the payload.
                String sanitizedCardNumber = card.number.replace(" ", "");
                final String cardIssuer = (String) CardIssuers.identify(sanitizedCardNumber).second;
                String qrData = null;
                // The issuer comparison is exact and case-sensitive. For example, issuer "bandec",
                // number "9200 1234", switch on and phone "5551234" give
                // "TRANSFERMOVIL_ETECSA,TRANSFERENCIA,92001234,5551234".
                if (cardIssuer.equals("bpa") || cardIssuer.equals("metropolitano") || cardIssuer.equals("bandec") || cardIssuer.equals("clasica"))
                    qrData = "TRANSFERMOVIL_ETECSA,TRANSFERENCIA,";
                else qrData = "KEYCARD," + cardIssuer.toUpperCase() + ",";
                // The phone is added only when the switch is on and the card has a non-empty
                // phone.
                if (fragment.cardSwitch.isChecked() && card.phone != null && !card.phone.isEmpty())
                    qrData += sanitizedCardNumber + "," + card.phone;
                else qrData = Strings.concat(qrData, sanitizedCardNumber);
                Bitmap bitmap;
                try {
                    final BitGrid bitMatrix = new CodeWriter(6).encode(qrData, CodeFormat.QR_CODE, 1024, 1024, null);
                    bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
                    int backgroundColor = ContextHelper.getColor(fragment.requireContext(), android.R.color.white);
                    int qrColor = ContextHelper.getColor(fragment.requireContext(), android.R.color.black);
                    // Each module of the 1024 x 1024 grid becomes one pixel, which is 1,048,576
                    // setPixel calls.
                    for (int x = 0; x < 1024; x++)
                        for (int y = 0; y < 1024; y++)
                            bitmap.setPixel(x, y, bitMatrix.get(x, y) ? qrColor : backgroundColor);
                } catch (EncodeException e) {
                    // An encoding failure reports a null bitmap, the same as having no card.
                    e.printStackTrace();
                    bitmap = null;
                }
                callbacks.showQrBitmap(bitmap);
                break;
            case 11:
                J_2 counter = (J_2)target;
                // The pause check runs first, so when both a and b are zero, ON_PAUSE is sent
                // before ON_STOP in the same run.
                if (counter.b == 0) {
                    counter.c = true;
                    counter.f.e(n_2.ON_PAUSE);
                }
                if (counter.a == 0 && counter.c) {
                    counter.f.e(n_2.ON_STOP);
                    counter.d = true;
                }
                break;
            case 12:
                DeferredAction action = (DeferredAction)target;
                Runnable future = action.pending;
                if (future != null) {
                    future.run();
                    // pending is cleared only after run returns. If it throws, pending stays set.
                    action.pending = null;
                }
                break;
            case 13:
                ViewCloser.close((ViewCloser)target);
                break;
            case 14:
                final JsonResponseListener jsonResponseListener = ((AnimationScheduler)target).provider;
                final long currentTime = SystemClock.uptimeMillis();
                AnimationScheduler scheduler = (AnimationScheduler)jsonResponseListener.scheduler;
                long systemTime = SystemClock.uptimeMillis();
                for (int i = 0; i < scheduler.animations.size(); i++) {
                    AnimationEntry entry = (AnimationEntry) scheduler.animations.get(i);
                    if (entry == null) {
                        continue;
                    }
                    // animations with a pending start delay are skipped until it has passed
                    Long startTime = (Long) scheduler.delayedStartTimes.get(entry);
                    if (startTime != null) {
                        // A delayed animation stays untouched while its start time is still at or
                        // after this frame's clock reading. Once the delay has passed, the delay
                        // entry is dropped so later frames skip this lookup.
                        if (startTime >= systemTime) {
                            continue;
                        }
                        scheduler.delayedStartTimes.remove(entry);
                    }
                    long lastFrameTime = entry.lastFrameTime;
                    // The first frame after a start only records the timestamp and reports the
                    // current value. Stepping the spring here would use an elapsed time measured
                    // from zero.
                    if (lastFrameTime == 0L) {
                        entry.lastFrameTime = currentTime;
                        entry.notifyUpdate(entry.value);
                        continue;
                    }
                    entry.lastFrameTime = currentTime;
                    float durationScale = AnimationEntry.getScheduler().durationScale;
                    long timeElapsed;
                    // With a duration scale of zero, elapsed time is treated as Integer.MAX_VALUE
                    // milliseconds so the spring settles in one step. Otherwise real time is
                    // stretched: a 16 ms frame at scale 0.5 counts as 32 ms.
                    if (durationScale == 0f) {
                        timeElapsed = 2147483647L;
                    } else {
                        timeElapsed = (long)((currentTime - lastFrameTime) / durationScale);
                    }
                    boolean isDone;
                    // A requested end snaps to the final position, applying any pending target
                    // first, and finishes this frame without stepping.
                    if (entry.endRequested) {
                        float pendingPosition = entry.pendingPosition;
                        if (pendingPosition != Float.MAX_VALUE) {
                            entry.spring.finalPosition = pendingPosition;
                            entry.pendingPosition = Float.MAX_VALUE;
                        }
                        entry.value = (float) entry.spring.finalPosition;
                        entry.velocity = 0f;
                        entry.endRequested = false;
                        isDone = true;
                    } else {
                        if (entry.pendingPosition != Float.MAX_VALUE) {
                            // advance half the frame towards the old target, then the rest towards the new one
                            long halfTime = timeElapsed / 2L;
                            MassState halfState = entry.spring.updateValues(entry.value, entry.velocity, halfTime);
                            SpringModel spring = entry.spring;
                            spring.finalPosition = entry.pendingPosition;
                            entry.pendingPosition = Float.MAX_VALUE;
                            MassState massState = spring.updateValues(halfState.value, halfState.velocity, halfTime);
                            entry.value = massState.value;
                            entry.velocity = massState.velocity;
                        } else {
                            MassState massState = entry.spring.updateValues(entry.value, entry.velocity, timeElapsed);
                            entry.value = massState.value;
                            entry.velocity = massState.velocity;
                        }
                        // Keeps the value within the finite float range, since -3.4028235E38F is
                        // -Float.MAX_VALUE.
                        entry.value = Math.max(entry.value, -3.4028235E38F);
                        entry.value = Math.min(entry.value, Float.MAX_VALUE);
                        float value = entry.value;
                        float velocity = entry.velocity;
                        SpringModel spring = entry.spring;
                        // The animation counts as done only when both speed and distance to the
                        // target are under their thresholds. It then snaps exactly onto the
                        // target.
                        if (Math.abs(velocity) < spring.velocityThreshold && Math.abs(value - (float) spring.finalPosition) < spring.valueThreshold) {
                            entry.value = (float) entry.spring.finalPosition;
                            entry.velocity = 0f;
                            isDone = true;
                        } else {
                            isDone = false;
                        }
                    }
                    entry.value = Math.min(entry.value, Float.MAX_VALUE);
                    entry.value = Math.max(entry.value, -3.4028235E38F);
                    entry.notifyUpdate(entry.value);
                    if (isDone) {
                        entry.running = false;
                        AnimationScheduler animationHandler = AnimationEntry.getScheduler();
                        animationHandler.delayedStartTimes.remove(entry);
                        ArrayList running = animationHandler.animations;
                        int index = running.indexOf(entry);
                        if (index >= 0) {
                            // Finished entries are nulled rather than removed so the indices of
                            // this loop stay valid. listDirty triggers the compaction after the
                            // loop.
                            running.set(index, null);
                            animationHandler.listDirty = true;
                        }
                        // Resetting lastFrameTime makes a later restart take the first-frame path
                        // again.
                        entry.lastFrameTime = 0L;
                        entry.startValueIsSet = false;
                        ArrayList endListeners = entry.endListeners;
                        for (int j = 0; j < endListeners.size(); j++) {
                            if (endListeners.get(j) != null) {
                                throw new ClassCastException();
                            }
                        }
                        for (int j = endListeners.size() - 1; j >= 0; j--) {
                            if (endListeners.get(j) == null) {
                                endListeners.remove(j);
                            }
                        }
                    }
                }
                if (scheduler.listDirty) {
                    // Compacts backwards so each removal does not shift entries still to be
                    // visited.
                    for (int i = scheduler.animations.size() - 1; i >= 0; i--) {
                        if (scheduler.animations.get(i) == null) {
                            scheduler.animations.remove(i);
                        }
                    }
                    // On API 33 and above the duration scale listener is dropped once no animation
                    // remains.
                    if (scheduler.animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ConnectionFlags durationHolder = scheduler.durationScaleHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener)durationHolder.value);
                        durationHolder.value = null;
                    }
                    scheduler.listDirty = false;
                }
                // The next frame is requested only while animations remain, so an empty scheduler
                // stops posting frames.
                if (scheduler.animations.size() > 0) {
                    ConnectionFlags choreographerHolder = scheduler.choreographerHolder;
                    FrameRunnable runnable = new FrameRunnable(scheduler.dispatcher);
                    ((Choreographer)choreographerHolder.value).postFrameCallback(runnable);
                }
                break;
            case 15:
                FirebaseInstallations.d((FirebaseInstallations)target);
                break;
            case 16:
                FontRequestWorker worker = (FontRequestWorker)target;
                synchronized (worker.lock) {
                    // With no callback registered, the fetch is skipped entirely.
                    if (worker.callback == null)
                        break;
                }
                try {
                    FontResult result = worker.fetchFont();
                    int resultCode = result.resultCode;
                    if (resultCode == 2) {
                        synchronized (worker.lock) {}
                    }
                    // Any non-zero result becomes an exception, which the catch below turns into
                    // onFailed.
                    if (resultCode != 0)
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    EmojiMetadataRepo emojiMetadataRepo;
                    try {
                        Method traceMethod = TraceReflection.traceMethod;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = TypefaceFactory.impl.createFromFonts(worker.context, new FontResult[]{result}, 0);
                        MappedByteBuffer buffer = ViewFinder.mapFile(worker.context, result.uri);
                        if (buffer == null || typeface == null)
                            throw new RuntimeException("Unable to open file.");
                        // The two trace sections are closed in nested finally blocks, so begin and
                        // end stay balanced even when building the typeface or repo throws.
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadataRepo = new EmojiMetadataRepo(typeface, com.bumptech.glide.c_2.M(buffer));
                        } finally {
                            Method innerTraceMethod = TraceReflection.traceMethod;
                            Trace.endSection();
                        }
                    } finally {
                        Method outerTraceMethod = TraceReflection.traceMethod;
                        Trace.endSection();
                    }
                    // The callback is rechecked under the lock at delivery; the earlier check does
                    // not hold across the fetch.
                    synchronized (worker.lock) {
                        if (worker.callback != null)
                            worker.callback.onLoaded(emojiMetadataRepo);
                    }
                    // finish runs on both the success and failure paths.
                    worker.finish();
                } catch (Throwable throwable) {
                    synchronized (worker.lock) {
                        if (worker.callback != null)
                            worker.callback.onFailed(throwable);
                    }
                    worker.finish();
                }
                break;
            case 17:
                MaterialButton.a((MaterialButton)target);
                break;
            case 18:
                ((CarouselLayoutManager)target).q0();
                break;
            case 19:
                ItemProvider itemRegistry = (ItemProvider)target;
                // Code 20 is handed to the registry's executor as a BackgroundTaskCallback.
                BackgroundTaskCallback listener = new BackgroundTaskCallback(itemRegistry, 20);
                ((TaskExecutor)itemRegistry.registry).execute(listener);
                break;
            case 20:
                ContextHelper.getSystemService(((View)target).getContext(), InputMethodManager.class).showSoftInput((View)target, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 21:
                PreviewStarter.start((BarcodeView)((ScannerHolder)target).view);
                break;
            case 22:
                Controller controller = ((ControllerTask)target).controller;
                // scheduled is already false while refresh runs.
                controller.scheduled = false;
                controller.refresh();
                break;
            default:
                ((ReleaseTask)target).release();
                break;
        }
    }
    public final Object target;
    /**
     * dispatchTarget becomes taskId and selects the case in run.
     */
    public TaskRunnable(Object target, int dispatchTarget) {
        taskId = dispatchTarget;
        this.target = target;
    }
}
