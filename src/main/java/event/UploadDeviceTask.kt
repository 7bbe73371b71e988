package event

/**
 * Posted on "uploadDivece" when push registration returns a device token; MainActivity uploads
 * it when it differs from the token stored before.
 */
data class UploadDeviceTask(val newDevice: String, val oldDivece: String)
