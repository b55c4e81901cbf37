package solsavik;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Handles zoom animations and scrolling of a {@link PDFView}.
 *
 */
public final class ScrollAnimator
{

    /** The {@link PDFView} that this class performs animations on.  */
    public PDFView pdfView;

    /** {@link ValueAnimator} that manages the zoom animations. */
    public ValueAnimator animator;

    /** {@link OverScroller} that manages the scroll animations. */
    public OverScroller scroller;

    /** Flag that indicates if the PDFView is being animated. */
    public boolean animating = false;

    public ScrollAnimator(PDFView pdfView) {
        this.pdfView = pdfView;
        // One scroller is made here and reused. stopAnimation force-finishes it but never replaces
        // it.
        scroller = new OverScroller(pdfView.getContext());
    }

    /**
     * A single instance serves as both the update and the lifecycle listener. The zoom center it
     * holds stays fixed for the whole animation.
     */
    public final class AnimationUpdateListener implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

        /** The point the zoom is centered on. */
        public final float startX;
        public final float startY;

        public AnimationUpdateListener(float startX, float startY){
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public void onAnimationStart(Animator animator){}

        public final void onAnimationUpdate(ValueAnimator valueAnimator){
            float zoom = (float) valueAnimator.getAnimatedValue();
            pdfView.zoomCenteredTo(zoom, new PointF(startX, startY));
        }

        @Override
        public final void onAnimationEnd(Animator animator){
            // Also runs after cancel(), because ValueAnimator calls onAnimationEnd after
            // onAnimationCancel. The handle may be null.
            if(pdfView.getScrollHandle() != null){
                pdfView.getScrollHandle().hideDelayed();
            }
        }

        @Override
        public final void onAnimationCancel(Animator animator){

        }

        @Override
        public final void onAnimationRepeat(Animator animator){

        }
    }

    /**
     * Starts a zoom animation centered on the given point.
     *
     * @param posX center X position
     * @param posY center Y position
     * @param stZoom start zoom
     * @param enZoom end zoom
     */
    public final void startAnimation(float posX, float posY, float stZoom, float enZoom)
    {
        // Stopping first keeps an older animator from applying its zoom at the same time as the
        // new one, and it also halts any scroll.
        stopAnimation();

        animator = ValueAnimator.ofFloat(stZoom, enZoom);
        // The zoom changes quickly at first and slows near enZoom. It reaches enZoom after 400 ms.
        animator.setInterpolator(new DecelerateInterpolator());
        AnimationUpdateListener animationUpdateListener = new AnimationUpdateListener(posX, posY);
        animator.addUpdateListener(animationUpdateListener);
        animator.addListener(animationUpdateListener);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Stops the running animation and scrolling immediately.
     */

    public final void stopAnimation() {
        // The null check lets this run when nothing is animating. A second call only finishes the
        // scroller again.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animating = false;
        scroller.forceFinished(true);
    }

}
