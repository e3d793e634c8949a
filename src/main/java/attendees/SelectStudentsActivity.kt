package attendees

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appointment.CollaboratorAdapter
import com.bumptech.glide.Glide
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SmallGroupAttendee

/**
 * The attendee picker the participants screens open for result (request code 1): it lists the
 * attendees handed over in "intent_collaborators", lets rows be removed, and on save returns the
 * rows left under the same key.
 */
class SelectStudentsActivity : AppCompatActivity(), CollaboratorAdapter.OnAttendeeActionListener {

    private lateinit var attendeeAdapter: CollaboratorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_students)
        attendeeAdapter = CollaboratorAdapter(Glide.with(this), true, this)
        attendeeAdapter.submitList(intent.getParcelableArrayListExtra<SmallGroupAttendee>("intent_collaborators"))
        val list = findViewById<RecyclerView>(R.id.list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = attendeeAdapter
        findViewById<Button>(R.id.saveButton)!!.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("intent_collaborators", ArrayList(attendeeAdapter.getItems())))
            finish()
        }
    }

    override fun onAttendeeClick(attendee: SmallGroupAttendee) {}

    override fun onAttendeeRemove(attendee: SmallGroupAttendee) {
        attendeeAdapter.submitList(attendeeAdapter.getItems().filter { it != attendee })
    }
}
