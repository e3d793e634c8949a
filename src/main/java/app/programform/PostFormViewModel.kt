package app.programform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.net.Uri
import java.io.File
import kotlinx.coroutines.launch
import app.model.Document
import app.remote.CourseRemoteApi
import app.remote.UserViewModel
import app.response.ProgramPostFormDocumentResponse
import id_.norrilor.android.data.model.ProgramPostFormQuestion
import app.menu.Resource2
import com.google.gson.annotations.SerializedName

class PostFormViewModel(
    val courseRepository: CourseRemoteApi,
    profileRepository: UserViewModel
) : ViewModel() {
    var formId: Int? = null
    var userId: Int? = null
    var pageIndex: Int? = null
    var submitted: Boolean? = null
    var searchText: String? = null

    var lastName: String? = null
    var email: String? = null
    var phone: String? = null

    var question: ProgramPostFormQuestion? = null
    var questionCount: Int? = null

    // The same state under the names the post-form result handlers read: the ticket the form
    // belongs to, whether it was opened from the course detail, the texts of the form and its
    // tutorial, and the question whose attachment is being uploaded.
    var ticketId: Int?
        get() = questionCount
        set(value) {
            questionCount = value
        }
    var isPosted: Boolean?
        get() = submitted
        set(value) {
            submitted = value
        }
    var formDesc: String?
        get() = searchText
        set(value) {
            searchText = value
        }
    var tutorialTitle: String?
        get() = lastName
        set(value) {
            lastName = value
        }
    var tutorialDesc: String?
        get() = email
        set(value) {
            email = value
        }
    var tutorialUrl: String?
        get() = phone
        set(value) {
            phone = value
        }
    var selectedPosition: Int?
        get() = formId
        set(value) {
            formId = value
        }

    /** Uploads a picked file as the answer of the question formId (the result goes to saveResult). */
    fun setFileEntry(formId: Int?, file: File?) {
        this.formId = formId
        if (file == null) return
        viewModelScope.launch { FileLoadCoroutine(this@PostFormViewModel, file).invokeSuspend() }
    }

    /** The same for a cropped image, which the cropper leaves as a file uri. */
    fun setFileEntry(formId: Int?, uri: Uri) = setFileEntry(formId, uri.path?.let { File(it) })

    /** Uploads a cropped image as the answer of the current question (the result goes to saveResult). */
    suspend fun uploadImage(file: File) = FileLoadCoroutine(this, file).invokeSuspend()

    /** Sends the filled form (its JSON) and reports the result through uploadResult. */
    suspend fun submitForm(idText: String) = IdLoadCoroutine(this, idText).invokeSuspend()

    /** The uploaded document becomes the attachment answer of the question. */
    fun updateDocument(questionId: Int, document: Document) = setAttachment(questionId, document)

    val textAnswers = MutableLiveData<ArrayList<Answer<String>>>()
    val choiceAnswers = MutableLiveData<ArrayList<Answer<Int>>>()
    val multiAnswers = MutableLiveData<ArrayList<Answer<ArrayList<Int>>>>()
    val attachmentAnswers = MutableLiveData<ArrayList<Answer<Document>>>()

    val saveResult = MutableLiveData<Resource2<ProgramPostFormDocumentResponse>>()
    val uploadResult = MutableLiveData<Resource2<Any>>()

    /**
     * Collects answers in the order text, single choice, multi choice, attachment. A missing or
     * empty list adds nothing.
     */
    fun buildFormUserAnswers(): ArrayList<FormUserAnswer> {
        val answers = arrayListOf<FormUserAnswer>()

        textAnswers.value?.forEach {
            val answer = it.answers
            // Null or blank text counts as unanswered and is left out.
            if (answer != null &&
                !answer.isBlank()
            ) {
                answers.add(FormUserAnswer(it.id, null, answer))
            }
        }

        choiceAnswers.value?.forEach {
            if (it.answers != null) {
                // The chosen id goes in the choice field as a string, so 7 becomes "7".
                answers.add(FormUserAnswer(it.id, it.answers.toString(), null))
            }
        }

        multiAnswers.value?.forEach {
            val answer = it.answers
            // An empty selection is left out. A list like [1, 2] is sent as the string "[1, 2]".
            if (answer != null &&
                answer.isNotEmpty()
            ) {
                answers.add(FormUserAnswer(it.id, answer.toString(), null))
            }
        }

        attachmentAnswers.value?.forEach {
            if (it.answers != null) {
                // Attachments send the document id in the text field, not the choice field.
                answers.add(FormUserAnswer(it.id, null, it.answers?.documentId.toString()))
            }
        }

        return answers
    }

    val attachmentAnswersLiveData = attachmentAnswers

    // Updates the existing answer for the question, or appends a new one
    fun setAttachment(questionId: Int, document: Document?) {
        val attachmentAnswers = this.attachmentAnswers.value ?: emptyList()
        val currentAnswer = attachmentAnswers.firstOrNull { it.id == questionId }

        // The first answer for this question goes into a new list copied from the old one, even
        // when document is null.
        if (currentAnswer == null) {
            val newAttachmentAnswers = arrayListOf<Answer<Document>>()
            newAttachmentAnswers.addAll(attachmentAnswers)
            newAttachmentAnswers.add(Answer(questionId, document))
            this.attachmentAnswers.value = newAttachmentAnswers
        } else {
            val currentAttachmentAnswers = this.attachmentAnswers.value ?: arrayListOf()
            val attachmentAnswer = currentAttachmentAnswers.firstOrNull { it.id == questionId }
            // A null document keeps the earlier attachment instead of clearing it.
            if (document != null && attachmentAnswer != null) {
                attachmentAnswer.answers = document
            }
            // Setting the same list again notifies observers of the in-place change.
            this.attachmentAnswers.value = currentAttachmentAnswers
        }
    }

    val saveResultLiveData = uploadResult.outcome()
    val uploadResultLiveData = uploadResult.outcome()

    /** Sends the filled form (the question's form user with its answers) as JSON; the outcome comes in saveResultLiveData. */
    fun submitPostForm() {
        val idText = Gson().toJson(FormUser(question?.id, buildFormUserAnswers()))
        viewModelScope.launch { submitForm(idText) }
    }

    /** true once the request succeeded, false when it failed; loading states are not passed on. */
    private fun LiveData<out Resource2<*>?>.outcome(): LiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
        result.addSource(this) {
            when (it) {
                is Resource2.Success -> result.value = true
                is Resource2.Error -> result.value = false
                else -> Unit
            }
        }
    }

    data class FormUser(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("formuseranswers") var formUserAnswers: ArrayList<FormUserAnswer>? = null
    )

    data class FormUserAnswer(
        @SerializedName("formquestion_id") var formQuestionId: Int? = null,
        @SerializedName("formquestionchoice_id") var formQuestionChoiceId: String? = null,
        @SerializedName("answertext") var answertext: String? = null
    )

    data class Answer<T>(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("answers") var answers: T? = null
    )
}
