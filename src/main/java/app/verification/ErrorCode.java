/*
 * Table of error kinds. Each entry ties a key string to the drawable and string resources a screen
 * shows for it: an icon, a title and a description. Most keys take the form area.reason, and no
 * two entries share a key. Many entries share resources, so one set of icon and text can serve
 * several keys. The four fields are public and set once when the enum loads.
 */
package app.verification;

import com.solvevex.macropay.R;

public enum ErrorCode {
	
	/**
	 * The input, media and validation entries, like several selfie and system entries below, all
	 * use the same generic icon, something-went-wrong title and internet-check description.
	 */
	INPUT_NOT_FOUND("input.not.found", R.drawable.ic_error_other, R.string.label_something_went_wrong, R.string.label_check_your_internet),

	INPUT_SKIPPED("input.skipped", R.drawable.ic_error_other, R.string.label_something_went_wrong, R.string.label_check_your_internet),

	INPUT_LOCKED("input.locked", R.drawable.ic_error_other, R.string.label_something_went_wrong, R.string.label_check_your_internet),

	MEDIA_NOT_FOUND("media.not.found", R.drawable.ic_error_other, R.string.label_something_went_wrong, R.string.label_check_your_internet),

	VALIDATION_ERROR("validation.error", R.drawable.ic_error_other, R.string.label_something_went_wrong, R.string.label_check_your_internet),

	/**
	 * Unlike the dotted keys, this key is a plain numeric string.
	 */
	DOCUMENT_LARGE_IMAGE("413", R.drawable.ic_large_file_error, R.string.label_large_image_error, R.string.label_select_image_smaller_then),

	/**
	 * The documentPhoto entries use problem-specific resources, several of them shared in pairs;
	 * blurryText and badText both use the text-not-detected title and the clear-picture
	 * description.
	 */
	DOCUMENT_COUNTRY_MISMATCH("documentPhoto.countryMismatch", R.drawable.ic_error_country_mismatch, R.string.label_country_mismatch_error_title, R.string.label_country_mismatch_error_description),

	DOCUMENT_NO_FACE("documentPhoto.noFace", R.drawable.ic_noface_doc_error, R.string.label_doc_face_not_detected, R.string.label_make_sure_face_is_visible),

	DOCUMENT_BLURRY_TEXT("documentPhoto.blurryText", R.drawable.ic_notext_doc_error, R.string.label_doc_text_not_detected, R.string.label_make_sure_picture_is_clear),

	DOCUMENT_BAD_TEXT("documentPhoto.badText", R.drawable.ic_notext_doc_error, R.string.label_doc_text_not_detected, R.string.label_make_sure_picture_is_clear),

	/**
	 * descriptionRes is 0 here, a value Android never assigns to a resource, so this entry has a
	 * title but no description.
	 */
	DOCUMENT_SMALL_IMAGE_SIZE("documentPhoto.smallImageSize", R.drawable.ic_large_file_error, R.string.label_select_image_larger_then, 0),

	DOCUMENT_UNREADABLE_DATA("documentPhoto.noDocument", R.drawable.ic_nofaceindocerrorimage, R.string.label_nodocument_error_title, R.string.label_nodocument_error_description),

	/**
	 * Identical and merely similar images share one icon, title and description.
	 */
	DOCUMENT_IDENTICAL_IMAGES("documentPhoto.identicalImages", R.drawable.ic_similar_doc_error, R.string.baseErrorScreenfileMatchErrortitle, R.string.baseErrorScreenfileMatchErrordescription),

	DOCUMENT_SIMILAR_IMAGES("documentPhoto.similarImages", R.drawable.ic_similar_doc_error, R.string.baseErrorScreenfileMatchErrortitle, R.string.baseErrorScreenfileMatchErrordescription),

	/**
	 * A screen photo and a grayscale image both show the same physical-document error.
	 */
	DOCUMENT_SCREEN_PHOTO("documentPhoto.screenPhoto", R.drawable.ic_physical_doc_error, R.string.label_physical_error_title, R.string.label_physical_error_description),

	DOCUMENT_GRAYSCALE("documentPhoto.grayscaleImage", R.drawable.ic_physical_doc_error, R.string.label_physical_error_title, R.string.label_physical_error_description),

	/**
	 * Multiple faces in a selfie photo or video, and a failed video conversion, use the generic
	 * error resources; only the noFace entries get face-specific text.
	 */
	SELFIE_PHOTO_MULTIPLE_FACES("selfiePhoto.multipleFaces", R.drawable.ic_error_other, R.string.label_something_went_wrong, R.string.label_check_your_internet),

	SELFIE_PHOTO_NO_FACE("selfiePhoto.noFace", R.drawable.ic_noface_selfie_error, R.string.label_biometric_face_not_detected, R.string.label_noface_descr_document_error),

	SELFIE_VIDEO_CONVERSION_FAILED("selfieVideo.conversionFailed", R.drawable.ic_error_other, R.string.label_something_went_wrong, R.string.label_check_your_internet),

	SELFIE_VIDEO_MULTIPLE_FACES("selfieVideo.multipleFaces", R.drawable.ic_error_other, R.string.label_something_went_wrong, R.string.label_check_your_internet),

	SELFIE_VIDEO_NO_FACE("selfieVideo.noFace", R.drawable.ic_noface_selfie_error, R.string.label_biometric_face_not_detected, R.string.label_noface_descr_document_error),

	/**
	 * This is the only key with no dot, and like the small-image entry its description resource is
	 * 0.
	 */
	VOICELIVENESS_TIMEOUT("VoiceLivenessTimeout", R.drawable.ic_timeout_error, R.string.label_error_vl_timeout, 0),

	VOICELIVENESS_NOFACE("voiceVideo.noFace", R.drawable.ic_noface_vl_error, R.string.label_error_vl_noface, R.string.label_error_vl_noface_description),

	SYSTEM_INTERNAL_ERROR("system.internalError", R.drawable.ic_error_other, R.string.label_something_went_wrong, R.string.label_check_your_internet),

	/**
	 * OTHER uses the key "other" and the same generic resources as the system error above.
	 */
	OTHER("other", R.drawable.ic_error_other, R.string.label_something_went_wrong, R.string.label_check_your_internet),

	/**
	 * The five email entries share the email icon, but each has its own title and description.
	 */
	INVALID_EMAIL("emailAddressWithConfirmationCode.invalidEmail", R.drawable.ic_email_verification_step, R.string.error_title_invalid_email, R.string.error_description_invalid_email),

	EMAIL_RESEND_LOCKED("emailAddressWithConfirmationCode.resendLocked", R.drawable.ic_email_verification_step, R.string.error_title_email_resend_locked, R.string.error_description_email_resend_locked),

	EMAIL_TOO_MANY_RESENDS("emailAddressWithConfirmationCode.tooManyResends", R.drawable.ic_email_verification_step, R.string.error_title_too_many_resends, R.string.error_description_too_many_resends),

	EMAIL_WRONG_CONFIRMATION_CODE("emailAddressWithConfirmationCode.wrongConfirmationCode", R.drawable.ic_email_verification_step, R.string.error_title_wrong_email_confirmation_code, R.string.error_description_wrong_email_confirmation_code),

	EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS("emailAddressWithConfirmationCode.tooManyAttempts", R.drawable.ic_email_verification_step, R.string.error_title_email_confirmation_code_too_many_attempts, R.string.error_description_email_confirmation_code_too_many_attempts),

	/**
	 * Each phone entry uses one resource for both title and description, and all six phone keys
	 * show the same incorrect-code message.
	 */
	PHONE_WRONG_CONFIRMATION_CODE("phoneNumberWithConfirmationCode.wrongConfirmationCode", R.drawable.ic_phone, R.string.label_sms_check_code_incorrect, R.string.label_sms_check_code_incorrect),

	PHONE_RESEND_LOCKED("phoneNumberWithConfirmationCode.resendLocked", R.drawable.ic_phone, R.string.label_sms_check_code_incorrect, R.string.label_sms_check_code_incorrect),

	PHONE_TOO_MANY_ATTEMPTS("phoneNumberWithConfirmationCode.tooManyAttempts", R.drawable.ic_phone, R.string.label_sms_check_code_incorrect, R.string.label_sms_check_code_incorrect),

	PHONE_TOO_MANY_RESENDS("phoneNumberWithConfirmationCode.tooManyResends", R.drawable.ic_phone, R.string.label_sms_check_code_incorrect, R.string.label_sms_check_code_incorrect),

	PHONE_NOT_ENOUGH_PARAMS("phoneNumberWithConfirmationCode.notEnoughParams", R.drawable.ic_phone, R.string.label_sms_check_code_incorrect, R.string.label_sms_check_code_incorrect),

	PHONE_INVALID_PHONE_NUMBER("phoneNumberWithConfirmationCode.invalidPhoneNumber", R.drawable.ic_phone, R.string.label_sms_check_code_incorrect, R.string.label_sms_check_code_incorrect),

	/**
	 * The service's own answers to a confirmation code (the phone step's check takes them as "code
	 * sent, enter it again" rather than as an error).
	 */
	CONFIRMATION_CODE_INCORRECT("confirmationCode.incorrect", R.drawable.ic_phone, R.string.label_sms_check_code_incorrect, R.string.label_sms_check_code_incorrect),

	/**
	 * The block-time and limit entries share the attempts-exhausted text, while the expired entry
	 * has its own.
	 */
	CONFIRMATION_CODE_BLOCK_TIME_EXCEED("confirmationCode.blockTimeExceed", R.drawable.ic_phone, R.string.error_attempts_to_enter_code_have_been_exhausted, R.string.error_attempts_to_enter_code_have_been_exhausted),

	CONFIRMATION_CODE_EXPIRED("confirmationCode.expired", R.drawable.ic_phone, R.string.label_sms_check_code_expired, R.string.label_sms_check_code_expired),

	CONFIRMATION_CODE_LIMIT_EXCEED("confirmationCode.limitExceed", R.drawable.ic_phone, R.string.error_attempts_to_enter_code_have_been_exhausted, R.string.error_attempts_to_enter_code_have_been_exhausted),

	/**
	 * Each of the two connectionData entries has its own icon, title and description.
	 */
	CONNECTION_DATA_RESTRICTED("connectionData.restricted", R.drawable.ic_country_restricted, R.string.label_ip_title, R.string.label_ip_description),

	CONNECTION_DATA_VPM_DETECTED("connectionData.vpnDetected", R.drawable.ic_vpn_detected, R.string.label_vpn_title, R.string.label_vpn_description);

	/**
	 * The key this entry stands for; no other entry in the enum has the same key.
	 */
	public final String key;

	public final int iconRes;

	/**
	 * Title and description are string resource ids; descriptionRes is 0 in the two entries that
	 * have no description.
	 */
	public final int titleRes;

	public final int descriptionRes;

	/**
	 * Enum constructors are private, so the entries listed above are the only instances.
	 */
	private ErrorCode(final String key, final int iconRes, final int titleRes, final int descriptionRes) {
		this.key = key;
		this.iconRes = iconRes;
		this.titleRes = titleRes;
		this.descriptionRes = descriptionRes;
	}

}
