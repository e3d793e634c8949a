package app.remote

class RequestSender(
 private val repository: AccountRepository,
 private val churchId : Int,
 private val fullName: String,
 private val email : String,
 private val phone : String,
 private val gender : String ,
 private val userId : Int,
 private val churchAgeId : Int?,
 private val churchAgeGradeId : Int?,
 private val password: String?,
 private val deviceToken: String?,
 private val appToken: String?,
 private val deviceName: String?
) {
  /**
   * Arguments are positional; reordering the constructor fields without updating this call would
   * swap same-typed values.
   */
  suspend operator fun invoke() = repository.api.run {
   register(churchId,fullName,email,phone,
    gender,userId,churchAgeId,churchAgeGradeId,password,deviceToken,appToken,deviceName)
  }
}
