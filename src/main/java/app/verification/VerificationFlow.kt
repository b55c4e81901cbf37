/*
 * Describes one verification flow, which travels between Android components as a Parcelable whose
 * parcel constructor must read fields in exactly the order writeToParcel writes them. The
 * companion's parse builds the ordered step list from a flow JSON object: document steps first,
 * then biometry uploads, then SMS and email ownership checks.
 */
package app.verification

import android.os.Parcel
import android.os.Parcelable

import verification2.BiometryType
import verification2.BiometryUploadStep
import verification2.DocumentVerificationStep
import verification2.EmailVerificationStep
import verification2.SmsVerificationStep
import verification2.VerificationStep

import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONObject

data class VerificationFlow(
	val id: String,
	val name: String,
	val verificationSteps: List<VerificationStep>,
	val denyUploadsFromMobileGallery: Boolean,
	val pinnedCountries: List<String>?,
	@JvmField
	val supportedCountries: List<String>,
	val logoUrl: String?,
) : Parcelable {

	/** The supported countries, for Java callers that read them through a getter (the field is public too). */
	fun getSupportedCountries(): List<String> = supportedCountries

	/**
	 * Reads in writeToParcel order, with the step count read once before that many steps. A null
	 * pinnedCountries comes back null, but supportedCountries must be present.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		ArrayList<VerificationStep>().apply {
			for (i in 0 until parcel.readInt()) {
				add(parcel.readValue(VerificationStep::class.java.classLoader) as VerificationStep)
			}
		},
		parcel.readInt() != 0,
		parcel.createStringArrayList(),
		parcel.createStringArrayList()!!,
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(id)
		writeString(name)
		writeInt(verificationSteps.size)
		for (step in verificationSteps) {
			writeValue(step)
		}
		// The boolean travels as 1 or 0 and is read back as readInt() != 0.
		writeInt(if (denyUploadsFromMobileGallery) 1 else 0)
		writeStringList(pinnedCountries)
		writeStringList(supportedCountries)
		writeString(logoUrl)
	}

	override fun describeContents() = 0

	private class VerificationFlowCreator : Parcelable.Creator<VerificationFlow> {
		override fun createFromParcel(parcel: Parcel) = VerificationFlow(parcel)
		override fun newArray(size: Int) = arrayOfNulls<VerificationFlow?>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VerificationFlow> = VerificationFlowCreator()

		/**
		 * Each verificationSteps element must be a JSON array of id strings, or the cast throws.
		 * Any id not matched below, including custom- ids, aborts parsing with an exception.
		 */
		fun parse(from: JSONObject): ArrayList<VerificationStep> {
			val steps = arrayListOf<VerificationStep>()

			val verificationSteps = arrayListOf<List<Document>>()
			val gson = Gson()

			from.optJSONArray("verificationSteps")?.let { verificationStepsJson ->
				for (index in 0 until verificationStepsJson.length()) {
					val documents = verificationStepsJson[index] as JSONArray
					val documentVerificationStep = arrayListOf<Document>()
					for (i in 0 until documents.length()) {
						// continue skips the custom-id check once a known id has been added.
						val documentId = documents[i] as String; when (documentId) {
							"national-id" -> {
								documentVerificationStep.add(NationalId(null, null))
								continue
							}
							"passport" -> {
								documentVerificationStep.add(Passport(null, null))
								continue
							}
							"driving-license" -> {
								documentVerificationStep.add(DrivingLicense(null, null))
								continue
							}
							"proof-of-residency" -> {
								documentVerificationStep.add(DocumentWithSubtype(null, null, null))
								continue
							}
						}
						if (documentId.startsWith("custom-")) {
							val o = from.getJSONObject("customDocumentConfig").getJSONObject(documentId)
							gson.fromJson(o.toString(), CustomDocumentData::class.java)
							// Custom documents are not supported; parsing one always throws.
							throw NullPointerException()
						} else throw IllegalArgumentException("Unhandled document id")
					}
					// Since unknown ids throw, a group is empty only when its array is empty.
					if (documentVerificationStep.isNotEmpty())
						verificationSteps.add(documentVerificationStep)
				}
			}

			// Each resulting list becomes a DocumentVerificationStep numbered by its position from
			// 0.
			verificationSteps.removeEmptyTransposed().forEachIndexed { index, list ->
				steps.add(DocumentVerificationStep(index, list))
			}

			// optString gives an empty string for a missing key, so "none" applies only when
			// verificationPatterns is absent, and either way no biometry step is added.
			val biometrics = from.optJSONObject("verificationPatterns")
				?.optString("biometrics") ?: "none"

			when (biometrics) {
				"selfie" -> steps.add(BiometryUploadStep(BiometryType.SELFIE))
				"liveness" -> steps.add(BiometryUploadStep(BiometryType.SELFIE_VIDEO))
				"voice+liveness" -> {
					steps.add(BiometryUploadStep(BiometryType.VOICE_LIVENESS))
					steps.add(BiometryUploadStep(BiometryType.SELFIE_VIDEO))
				}
			}

			val verificationPatterns =
				if (from.has("verificationPatterns")) from.getJSONObject("verificationPatterns") else null
			// Any other or missing value adds no SMS step.
			when (verificationPatterns?.opt("phone-ownership-validation")) {
				"sms" -> steps.add(SmsVerificationStep(false))
				"sms+optional" -> steps.add(SmsVerificationStep(true))
			}

			val emailPatterns =
				if (from.has("verificationPatterns")) from.getJSONObject("verificationPatterns") else null
			// A missing value or "none" adds no step; the step is optional only for "optional".
			emailPatterns?.optString("email-ownership-validation", null)?.let { emailVerificationType ->
				if (emailVerificationType != "none") {
					steps.add(EmailVerificationStep(5, 30000, emailVerificationType == "optional"))
				}
			}

			return steps
		}
	}
}
