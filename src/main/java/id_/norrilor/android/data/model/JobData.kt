/*
 * Holds a person's job details filled by Gson: occupation and field of job as id/name pairs, plus
 * the company name. All properties are private, so they are only reached through the class itself.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

data class JobData(
    @SerializedName("occupation_id")
    private val occupationId: Int?,

    @SerializedName("occupation_name")
    private val occupationName: String?,

    @SerializedName("field_of_job_id")
    private val jobFieldId: Int?,

    @SerializedName("field_of_job_name")
    private val jobFieldName: String?,

    @SerializedName("company_name")
    private val companyName: String?
) {
    /**
     * The no-arg form leaves both ids null and makes every name empty.
     */
    constructor() : this(null, "", null, "", "")
}
