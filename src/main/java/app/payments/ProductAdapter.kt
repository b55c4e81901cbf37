/*
 * Binds each LoanItem to a fragment_producto row and its PaymentDetailBinding. It fills in the
 * product labels, balance, payments made and next due date. It recolours the buttons in
 * multi-company mode and gives the three buttons fresh click listeners. It then animates the
 * progress gauge from 0 to the paid percentage through AnimationUpdateListener type 0. Each bind
 * also rewrites the greeting on MainActivity's own binding, so binding any row changes the
 * activity header.
 */
package app.payments

import android.animation.ValueAnimator
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.loan.LoanItem
import app.ui.binding.PaymentDetailBinding
import clicks.ConditionalClickListener
import util.CurrencyFormatter
import com.solvevex.macropay.MainApplication
import com.solvevex.macropay.R
import com.solvevex.macropay.activities.MainActivity

// Adaptador para el RecyclerView de creditos
class ProductAdapter(private val itemList: List<LoanItem>) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {
    inner class ProductViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val binding: PaymentDetailBinding = PaymentDetailBinding.bind(view)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_producto, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = itemList[position]
        val context = holder.binding.root.context
        val binding = holder.binding

        // Estilo especial para multicompañía
        if (MainApplication.instance.isMultiCompany) {
            binding.btnSollaza.visibility = View.GONE
            binding.btnPayment.setBackgroundColor(ContextCompat.getColor(context!!, R.color.btn_payment_paguitos))
            binding.btnToPay.setBackgroundColor(ContextCompat.getColor(context, R.color.btn_toPay_paguitos))
            binding.txtBtnPayment.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // Saludo al usuario
        val nombrecliente = MainApplication.instance.appConfig.nombrecliente
        val splitString = nombrecliente.split(" ")
        val activity = MainApplication.instance.appContext as MainActivity
        // The greeting uses only the first space-separated word of nombrecliente and is set again
        // on every bind.
        activity.binding.tvClientName.text = "¡HOLA, ${splitString[0]}!"

        // Calcular progreso de pago
        val porcentajeDouble = (((item.monto_total - item.saldo_restante) * 100) / item.monto_total)
        val porcentaje = porcentajeDouble.toFloat()
        binding.labelProduct.text = item.modelo_producto
        binding.tvSl.text = item.cve_solicitud
        binding.tvProductName.text = item.marca_producto
        // A negative share, which happens when saldo_restante is larger than monto_total, is shown
        // as 0% in the alternate colour.
        if (porcentaje.toInt() < 0) {
            binding.productStatusPercent.setTextColor(ContextCompat.getColor(context, R.color.btn_toPay_paguitos))
            binding.productStatusPercent.text = String.format("%s%%", 0)
        } else {
            binding.productStatusPercent.setTextColor(ContextCompat.getColor(context, R.color.colorBlueMacropay))
            binding.productStatusPercent.text = String.format("%s%%", porcentaje.toInt())
        }
        binding.tvProductBalance.text = Html.fromHtml("Saldo: <br> <b>" + CurrencyFormatter.format(item.saldo_restante.toDouble()) + "</b>")
        binding.txtPaymentMade.text = Html.fromHtml("Pagos realizados: <br> <b>" + item.semanas_pagadas + "</b> de <b>" + item.total_de_semanas + "</b>")
        // fecha_pago is read as YYYY-MM-DD and shown as DD/MM/YY, taking the third and fourth
        // characters of the trimmed year. An empty date leaves the line blank after the label.
        val dateStr = item.fecha_pago.let {
            if (it.isEmpty()) ""
            else {
                val parts = it.split("-")
                val yyyy = parts[0].trim()
                "${parts[2]}/${parts[1]}/${yyyy[2]}${yyyy[3]}"
            }
        }
        binding.tvProductExpiration.text = Html.fromHtml("Próximo pago:<br> <b>$dateStr</b>")

        // Listeners para acciones
        binding.btnPayment.setOnClickListener(ActionClickListener(context, 0, item))
        // The pay button does not depend on the item, so it behaves the same on every row.
        binding.btnToPay.setOnClickListener(ConditionalClickListener(PayClickHandler, false))
        binding.btnSollaza.setOnClickListener(SollazaClickListener(item, context))

        // Animación de progreso
        val progreso = ValueAnimator.ofFloat(0f, porcentaje)
        progreso.startDelay = 300
        progreso.duration = 900
        progreso.interpolator = DecelerateInterpolator()
        progreso.addUpdateListener(AnimationUpdateListener(0, binding))
        progreso.start()
    }
}
