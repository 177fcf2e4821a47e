/*
 * Runs the screens' short view animations. One-shot ones (fade, turn, pop) go through the view's
 * ViewPropertyAnimator, and the shake uses a single ObjectAnimator. Endless ones are
 * ObjectAnimators on scale or vertical translation, and each is tied to its view by endOnDetach,
 * which ends it when the view leaves the window; callers that keep the returned animator can also
 * end it earlier. Sizes given in dp are turned to pixels through ScreenUtils.dp2px.
 */
package anim;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.util.ScreenUtils;

/**
 * The small view animations of the screens.
 */
public final class ViewAnimUtil {

    private ViewAnimUtil() {
    }

    /** Makes the view visible and fades it in from transparent. */
    public static void fadeIn(View view, long duration) {
        // Alpha is set to 0 before the view turns visible, so it never shows for a frame at its
        // old opacity.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).start();
    }

    /** Turns the view to the given angle (e.g. an arrow between open and closed). */
    public static void rotate(View view, int duration, int toDegrees) {
        // The angle is absolute, not added to the current rotation, so a second call with the same
        // toDegrees leaves the view where the first turn put it.
        view.animate().rotation(toDegrees).setDuration(duration).start();
    }

    /**
     * Scales the view back and forth between from and to, one way in duration ms, until the view is
     * detached or the returned animator is ended.
     */
    public static ObjectAnimator startScaleLoop(View view, float from, float to, long duration,
            Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
        animator.setDuration(duration);
        // With REVERSE each repeat runs back the other way, so one full grow-and-shrink cycle
        // takes twice duration.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        if (listener != null) {
            animator.addListener(listener);
        }
        endOnDetach(view, animator);
        animator.start();
        return animator;
    }

    /** A gentle endless swell of the view, to draw the eye to it. */
    public static void playPulse(View view) {
        // The returned animator is dropped, so this swell of 1 to 1.08 in 700 ms and back stops
        // only when the view is detached.
        startScaleLoop(view, 1f, 1.08f, 700, null);
    }

    /**
     * A repeating heartbeat: the view grows by growPercent and back in beatCentis hundredths of a
     * second, then rests restCentis hundredths.
     */
    public static ObjectAnimator startPulse(View view, int beatCentis, int growPercent, int restCentis) {
        // Keyframe fractions are parts of total, the beat plus the rest. Example: beat 30, grow 10
        // and rest 70 give total 100 and peak 1.1, with frames at 0 (1), 0.15 (1.1), 0.3 (1) and 1
        // (1) over 1000 ms.
        float total = beatCentis + restCentis;
        float peak = 1f + growPercent / 100f;
        Keyframe[] frames = {
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(beatCentis / 2f / total, peak),
                Keyframe.ofFloat(beatCentis / total, 1f),
                Keyframe.ofFloat(1f, 1f)};
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X, frames),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y, frames));
        // The default RESTART repeat mode fits here because the last keyframe equals the first, so
        // each cycle begins where the previous one ended.
        animator.setDuration((long) total * 10);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        endOnDetach(view, animator);
        animator.start();
        return animator;
    }

    /** Floats the view up and down between fromDp and toDp below its place, endlessly. */
    public static void animate(View view, int fromDp, int toDp) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                ScreenUtils.dp2px(fromDp), ScreenUtils.dp2px(toDp));
        // Each leg of the float takes 1000 ms, so one trip down and back takes two seconds.
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        endOnDetach(view, animator);
        animator.start();
    }

    /** Pops the view in from a smaller size, once. */
    public static void play(View view) {
        view.setScaleX(0.6f);
        view.setScaleY(0.6f);
        // OvershootInterpolator carries the scale past 1 before it settles, which gives the 300 ms
        // pop.
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
    }

    /** Shakes the view sideways once, e.g. at a box the user must tick first. */
    public static void shake(View view) {
        float d = ScreenUtils.dp2px(6);
        // The six values split 400 ms into five even steps of 80 ms, swinging 6 dp to each side
        // twice and ending at rest.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -d, d, -d, d, 0f).setDuration(400).start();
    }

    /**
     * Ties an animator's life to the view's attachment. The listener removes itself when it fires,
     * so it acts once, and a view attached again later does not restart the animation.
     */
    private static void endOnDetach(View view, Animator animator) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                // Ending the animator stops the infinite repeat; without it the animator would
                // keep running and keep a reference to the view.
                animator.end();
            }
        });
    }
}
