/*
 * Feeds a RecyclerView with a mixed list of loan models and chooses a row layout from each model's
 * runtime type. getItemViewType maps each item to a view-type constant. onCreateViewHolder
 * inflates the matching layout and wires its child views into a binding object held by the holder.
 * onBindViewHolder casts the holder back to that type and fills it from the item. The constants
 * tie these three steps together, and a view type with no branch in onCreateViewHolder or
 * onBindViewHolder throws there.
 */
package ticketlist

import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.loan.GsonModel
import app.loan.Ticket
import app.loan.TicketMovimiento as TicketMovement
import app.loan.TicketProgress
import app.ui.binding.TicketProgressBinding
import binding.CompleteTicketBinding
import com.solvevex.macropay.R
import com.solvevex.macropay.activities.sollaza.tickets.TicketProgressBarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

class TicketListAdapter(data: LinkedList<GsonModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps the same list object rather than a copy, so later changes made through the
     * original LinkedList reference are visible here.
     */
    val items: List<GsonModel> = data

    override fun getItemCount(): Int = items.size

    /**
     * Ticket, TicketProgress and TicketMovement are the rows this list shows; any other GsonModel
     * subtype throws. A new subtype needs a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Ticket -> COMPLETE_TICKET_VIEW_TYPE
            is TicketProgress -> PARTIAL_TICKET_VIEW_TYPE
            is TicketMovement -> HEADER_VIEW_TYPE
            else -> throw Exception("Unsupported item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Ticket -> (holder as CompleteTicketHolder).binding.apply {
                (titleView as TextView).text = item.nombreCampania
                // Falls back to the current time both when fechaCreacion is null and when
                // formatting throws, so the row always shows a date.
                val date = try {
                    CompleteTicketHolder.DATE_FORMAT.format(item.fechaCreacion ?: Calendar.getInstance().time)
                } catch (ex: Exception) {
                    CompleteTicketHolder.DATE_FORMAT.format(Calendar.getInstance().time)
                }
                (dateView as TextView).text = "Se generó el $date"
                (folioView as TextView).text = item.folio.padStart(9, '0')
            }
            is TicketProgress -> (holder as PartialTicketHolder).binding.apply {
                // The three parts are coloured separately, and only the percentage changes colour:
                // amber below 50, blue from 50 up.
                val texts = listOf("Tienes   ", "${item.porcentaje}%", "   del ticket")
                val colors = listOf(Color.BLACK, Color.parseColor(if (item.porcentaje < 50) "#F5B335" else "#0047BA"), Color.BLACK)

                val text = texts.joinToString("")
                // start offset of every part, followed by the total length
                val range = texts.runningFold(0) {acc, x -> acc + x.length}

                (progressView as TextView).setText(text, TextView.BufferType.SPANNABLE)
                ((progressView as TextView).text as Spannable).apply {
                    // For porcentaje 75 the parts have lengths 9, 3 and 13, so range is [0, 9, 12,
                    // 25] and the colour spans cover 0–9, 9–12 and 12–25. The 1.3 size increase
                    // then applies only to "75%".
                    repeat(3) {
                        setSpan(ForegroundColorSpan(colors[it]), range[it], range[it+1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    setSpan(RelativeSizeSpan(1.3f), range[1], range[2], Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                (cloudView as TicketProgressBarView).setProgress(item.porcentaje)

                (ngXView as TextView).text = item.nombreCampania

                // A pagosRestantes of -1 hides the count. INVISIBLE, unlike GONE, keeps the view's
                // space in the row layout.
                if (item.pagosRestantes != -1) {
                    (portView as TextView).text = "Pagos restantes ${item.pagosRestantes}"
                    (portView as TextView).visibility = View.VISIBLE
                } else {
                    (portView as TextView).visibility = View.INVISIBLE
                }
            }
            else -> throw Exception("Unsupported ViewType")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            COMPLETE_TICKET_VIEW_TYPE -> {
                // Each required child is looked up by ID. The when below reports the first missing
                // one in the order checked and returns the holder only when all are present.
                val view = inflater.inflate(R.layout.item_sollaza_ticket_completo, parent, false)
                val backgroundView = ViewBindings.findChildViewById<ImageView>(view, R.id.ticket_background)
                val dateView = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_fecha_generacion)
                val folioView = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_folio)
                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_titulo)
                val missingId = when {
                    backgroundView == null -> R.id.ticket_background
                    dateView == null -> R.id.ticket_fecha_generacion
                    folioView == null -> R.id.ticket_folio
                    titleView == null -> R.id.ticket_titulo
                    else -> return CompleteTicketHolder(
                        CompleteTicketBinding(view as ConstraintLayout, backgroundView, dateView, folioView, titleView, 4)
                    )
                }
                // Reached only when a child is missing, because the else branch returns from the
                // whole function.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            PARTIAL_TICKET_VIEW_TYPE -> {
                // Same lookup as the complete layout, but with five required children, including
                // the custom progress bar.
                val view = inflater.inflate(R.layout.item_sollaza_ticket_parcial, parent, false)
                val progressView = ViewBindings.findChildViewById<TicketProgressBarView>(view, R.id.ticket_avance)
                val backgroundView = ViewBindings.findChildViewById<ImageView>(view, R.id.ticket_background)
                val messageView = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_mensaje_avance)
                val remainingView = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_pagos_restantes)
                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_titulo)
                val missingId = when {
                    progressView == null -> R.id.ticket_avance
                    backgroundView == null -> R.id.ticket_background
                    messageView == null -> R.id.ticket_mensaje_avance
                    remainingView == null -> R.id.ticket_pagos_restantes
                    titleView == null -> R.id.ticket_titulo
                    else -> return PartialTicketHolder(
                        TicketProgressBinding(view as ConstraintLayout, progressView, backgroundView, messageView, remainingView, titleView)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> throw Exception("Unsupported ViewType")
        }
    }

    class CompleteTicketHolder(val binding: CompleteTicketBinding): RecyclerView.ViewHolder(binding.rootLayout as ConstraintLayout) {
        companion object {
            /**
             * One formatter is shared by all complete-ticket rows, and its month names follow the
             * default locale read when the class is loaded.
             */
            val DATE_FORMAT = SimpleDateFormat("dd 'de' MMMM 'del' yyyy", Locale.getDefault())
        }
    }

    class PartialTicketHolder(val binding: TicketProgressBinding): RecyclerView.ViewHolder(binding.rootView as ConstraintLayout)

    companion object {
        const val COMPLETE_TICKET_VIEW_TYPE = 0
        const val PARTIAL_TICKET_VIEW_TYPE = 1
        const val HEADER_VIEW_TYPE = 2
    }
}
