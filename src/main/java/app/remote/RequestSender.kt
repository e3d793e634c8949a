/*
 * Holds the values of one registration and passes them to register on the repository's api when
 * invoked.
 */
package app.remote

class RequestSender(
 private val repository: AccountRepository,
 private val churchId : Int,
 private val title: String,
 private val description : String,
 private val address : String,
 private val phone : String ,
 private val maxSize : Int,
 private val startYear : Int?,
 private val endYear : Int?,
 private val email: String?,
 private val password: String?,
 private val firstName: String?,
 private val lastName: String?
) {
  /**
   * Arguments go by position in constructor order, so swapping neighbouring values of the same
   * type compiles but misassigns them.
   */
  suspend operator fun invoke() = repository.api.run {
   register(churchId,title,description,address,
    phone,maxSize,startYear,endYear,email,password,firstName,lastName)
  }
}
