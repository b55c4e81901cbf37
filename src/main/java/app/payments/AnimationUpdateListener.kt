/*
 * Per-frame animator callback that picks its work by type: type 0 pushes each animated value into
 * imgVelocimetro on a PaymentDetailBinding and redraws it, and any other type only redraws a
 * ProgressView.
 */
package app.payments

import android.animation.ValueAnimator
import app.ui.binding.PaymentDetailBinding
import com.solvevex.macropay.views.PaymentProgressImageView as ProgressView

// Tipo 0: barra de progreso de ProductAdapter; otro: solo redibuja ProgressView
class AnimationUpdateListener(private val type: Int, private val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                // The type and target must agree, or this cast fails: type 0 needs a
                // PaymentDetailBinding and a float animator, as ProductAdapter builds, because
                // animatedValue is cast to Float.
                val binding = target as PaymentDetailBinding
                binding.imgVelocimetro.setProgress(animator.animatedValue as Float)
                binding.imgVelocimetro.invalidate()
            }
            else -> {
                val progressView = target as ProgressView
                progressView.invalidate()
            }
        }
    }
}
