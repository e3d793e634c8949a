/*
 * Converts typed lists to and from JSON strings with Gson. Fourteen toJsonList variants each
 * serialize any ArrayList with a fresh Gson instance. Eighteen parse methods each read a JSON
 * array back into an ArrayList of one model class. Every parse method returns a new empty list for
 * null input, and otherwise passes Gson a TypeToken so that elements come back as the named class.
 * The class holds no state, so its methods can be called in any order.
 */
package app.menu

import app.model.SmallGroupMember
import app.model.SmallGroupMemberUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.data.model.ChurchAgeGrade
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.MinistryHistory
import id_.norrilor.android.data.model.MinistryMember2
import id_.norrilor.android.data.model.MinistryRequest
import id_.norrilor.android.data.model.NextGenHistory
import id_.norrilor.android.data.model.NextGenMember
import id_.norrilor.android.data.model.SmallGroupHistory
import id_.norrilor.android.data.model.UserCampusService
import id_.norrilor.android.data.model.UserFamilyChild
import id_.norrilor.android.data.model.UserFamilyInvite
import id_.norrilor.android.data.model.UserOccupation
import id_.norrilor.android.data.model.UserProgramCode
import id_.norrilor.android.data.model.UserRegency
import id_.norrilor.android.data.model.UserRole2

class ListJsonCodec {
    /**
     * Gson serializes by the runtime classes of the elements, since the element type is erased to
     * *; an empty list yields "[]".
     */
    fun toJsonList(list: ArrayList<*>): String = Gson().toJson(list)
    fun parseChurchAgeGrades(json: String?): ArrayList<ChurchAgeGrade> {
        // A null string short-circuits to a new empty list, so callers get a list rather than null
        // for missing input.
        if (json == null) return arrayListOf()
        // The anonymous TypeToken subclass keeps ArrayList<ChurchAgeGrade> after erasure; with a
        // raw ArrayList class Gson would build LinkedTreeMap elements instead of ChurchAgeGrade
        // objects. Every parser below follows this pattern.
        val listType2 = object : TypeToken<ArrayList<ChurchAgeGrade>>() {}.type
        // Malformed JSON makes Gson throw JsonSyntaxException rather than return an empty list.
        return Gson().fromJson(json, listType2)
    }

    /**
     * Behaves exactly as toJsonList; the numbered and lettered variants differ only in name.
     */
    fun toJsonList2(list: ArrayList<*>): String = Gson().toJson(list)
    fun parseChurchAges(json: String?): ArrayList<ChurchAge> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<ChurchAge>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonList3(list: ArrayList<*>): String = Gson().toJson(list)
    fun parseFeatures(json: String?): ArrayList<Feature> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<Feature>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonList4(list: ArrayList<*>): String = Gson().toJson(list)
    fun parseMinistryHistories(json: String?): ArrayList<MinistryHistory> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<MinistryHistory>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonList5(list: ArrayList<*>): String = Gson().toJson(list)
    fun parseMinistryMembers(json: String?): ArrayList<MinistryMember2> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<MinistryMember2>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonList6(list: ArrayList<*>): String = Gson().toJson(list)
    fun parseMinistryRequests(json: String?): ArrayList<MinistryRequest> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<MinistryRequest>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonList7(list: ArrayList<*>): String = Gson().toJson(list)
    fun parseNextGenHistories(json: String?): ArrayList<NextGenHistory> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<NextGenHistory>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonList8(list: ArrayList<*>): String = Gson().toJson(list)
    fun parseNextGenMembers(json: String?): ArrayList<NextGenMember> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<NextGenMember>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonList9(list: ArrayList<*>): String = Gson().toJson(list)
    fun parseSmallGroupHistories(json: String?): ArrayList<SmallGroupHistory> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<SmallGroupHistory>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonListA(list: ArrayList<*>): String = Gson().toJson(list)
    /**
     * Parses elements as SmallGroupMember, the class given to the TypeToken.
     */
    fun parseEventRecords(json: String?): ArrayList<SmallGroupMember> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<SmallGroupMember>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonListB(list: ArrayList<*>): String = Gson().toJson(list)
    /**
     * Parses elements as SmallGroupMemberUser, the class given to the TypeToken.
     */
    fun parseNoteRecords(json: String?): ArrayList<SmallGroupMemberUser> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<SmallGroupMemberUser>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonListC(list: ArrayList<*>): String = Gson().toJson(list)
    /**
     * Reads UserCampusService elements; an input of "[]" gives an empty list, as null input does.
     */
    fun parseUserCampusServices(json: String?): ArrayList<UserCampusService> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<UserCampusService>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonListD(list: ArrayList<*>): String = Gson().toJson(list)
    /**
     * Reads UserFamilyChild elements; a top-level JSON object instead of an array makes Gson
     * throw, as it does in every parser here.
     */
    fun parseUserFamilyChildren(json: String?): ArrayList<UserFamilyChild> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<UserFamilyChild>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun toJsonListE(list: ArrayList<*>): String = Gson().toJson(list)
    fun parseUserFamilyInvites(json: String?): ArrayList<UserFamilyInvite> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<UserFamilyInvite>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    /**
     * No toJsonList variant sits just before this parser; any of them can write the list, since
     * all of them take ArrayList<*>.
     */
    fun parseUserOccupations(json: String?): ArrayList<UserOccupation> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<UserOccupation>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun parseUserProgramCodes(json: String?): ArrayList<UserProgramCode> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<UserProgramCode>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    fun parseUserRegencies(json: String?): ArrayList<UserRegency> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<UserRegency>>() {}.type
        return Gson().fromJson(json, listType2)
    }

    /**
     * Reads UserRole2 elements; with Gson's default setup, JSON fields that have no matching
     * property are ignored.
     */
    fun parseUserRoles(json: String?): ArrayList<UserRole2> {
        if (json == null) return arrayListOf()
        val listType2 = object : TypeToken<ArrayList<UserRole2>>() {}.type
        return Gson().fromJson(json, listType2)
    }

}
