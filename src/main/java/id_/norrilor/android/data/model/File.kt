/*
 * File is a Gson-mapped file entry whose path comes from the JSON key "aws_url". Equality, hash
 * and text form all use both name and path. Because both fields are lateinit, calling any of these
 * before they are set throws UninitializedPropertyAccessException.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

class File {
    @SerializedName("name")
    private lateinit var name: String

    @SerializedName("aws_url")
    private lateinit var path: String

    /**
     * The hash combines both fields, so equal files yield equal hashes.
     */
    override fun hashCode(): Int {
        return this.name.hashCode() * 31 + this.path.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        } else if(other !is File) {
            return false
        } else {
            if(!(this.name == other.name)) {
                return false
            } else {
                return this.path == other.path
            }
        }
    }

    override fun toString(): String {
        return "File(name=${this.name}, path=${this.path})"
    }
}
