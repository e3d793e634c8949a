/*
 * Renders each post-form question as a numbered row with its markdown-rendered form name and a
 * status coloured by whether filling has ended. The fragment owns the refill: it clears and fills
 * questions and then calls notifyDataSetChanged, and each bind reads straight from that list.
 */
package app.programform2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.ItemPostFormQuestionBinding
import androidx.core.content.ContextCompat as ContextColors
import id_.norrilor.android.data.model.ProgramPostFormQuestion
import java.util.Locale
import io.noties.markwon.Markwon as MarkdownRenderer

class PostFormQuestionAdapter (
    val markdown: MarkdownRenderer,
    @JvmField val fragment: CoursePostFormFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val questions: ArrayList<ProgramPostFormQuestion> = arrayListOf()
    /** The rows under the name the post-form result observer refills them by. */
    val items: ArrayList<ProgramPostFormQuestion> get() = questions

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPostFormQuestionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_post_form_question, parent, false))
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = questions[position]
        // The cast holds because onCreateViewHolder only ever creates QuestionViewHolder.
        val holder = holder as QuestionViewHolder
        val binding = holder.binding
        // Positions are 0-based, so position 0 is titled Langkah 1, and the same 1-based number
        // goes to the click listener.
        val number = position + 1
        val title = "Langkah $number"
        val question = item.form?.name
        val status = if(item.fillEndAt !== null) "Completed" else "Incomplete"
        // The status depends only on whether fillEndAt is non-null; lowercasing Completed gives
        // completed, so that case is green and Incomplete is red.
        val isCompleted = status.lowercase(Locale.getDefault()) == "completed"
        val statusColor = if(isCompleted) {
            ContextColors.getColor(binding.root.context, R.color.small_green);
        } else {
            ContextColors.getColor(binding.root.context, R.color.red_e7);
        }

        binding.title.text = title
        markdown.setMarkdown(binding.content, question ?: "")
        binding.status.text = status
        binding.status.setTextColor(statusColor);

        binding.root.setOnClickListener(ProgramQuestionClickListener(item, this, number))
    }

    inner class QuestionViewHolder(
        val binding: ItemPostFormQuestionBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
