package androidx.compose.animation

import android.content.Context
import android.database.Cursor
import android.util.JsonReader

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import aead.AesGcmParams
import aead.AesGcmProtoSerialization
import aead.AesGcmSecretKey

import bytes.ByteArrayWrapper

import checks.IntCheck

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.p_2
import com.google.firebase.FirebaseCommonRegistrar

import crashjson.CrashJsonParser

import crashmodel.ThreadData

import eventstore.EventStore

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.Locale

import keys.Key

import kotlin.jvm.internal.l_2

import platforminfo.VersionComponent

import secrets.SecretBytes

import serialization.KeyParser
import serialization.ProtoKeySerialization
import serialization.Serialization

import tasks.Callbacks

import tinkproto.AesGcmKeyProto

class a_2(id: Int) : IntCheck, CrashJsonParser.ObjectParser, Callbacks.FailureListener, VersionComponent.Extractor,
    KeyParser.ParsingFunction, EventStore.Transform, Interpolator {

    companion object {
        // Opening bracket for container types 1 to 4.
        @JvmStatic
        fun f(type: Int): Char {
            // Odd types open with '{' and even types with '['. g must keep the same pairing so
            // that brackets match.
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            // Any type outside 1 to 4 throws NullPointerException.
                            throw NullPointerException()
                        }
                        return '['
                    }
                    return '{'
                }
                return '['
            }
            return '{'
        }

        // Closing bracket for container types 1 to 4.
        @JvmStatic
        fun g(type: Int): Char {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            // Any type outside 1 to 4 throws NullPointerException.
                            throw NullPointerException()
                        }
                        return ']'
                    }
                    return '}'
                }
                return ']'
            }
            return '}'
        }

        @JvmStatic
        fun h(prefix: String, value: Int, suffix: String): String {
            // For example, h("a", 5, "b") returns "a5b".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun i(builder: StringBuilder, value: Float, suffix: Char): String {
            // This appends to the caller's builder, so the builder also keeps the added text.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun j(locale: Locale?, localeMessage: String, text: String, targetLocale: Locale, resultMessage: String): String {
            l_2.f(locale, localeMessage)
            // Lowercasing follows targetLocale, not locale. Under a Turkish locale, for example,
            // "I" becomes a dotless "ı".
            val lowered = text.lowercase(targetLocale)
            l_2.f(lowered, resultMessage)
            return lowered
        }
    }

    // Concatenates the blobs of all cursor rows into one array.
    override fun apply(obj: Any): Any {
        // obj must be a Cursor, otherwise this throws ClassCastException.
        val cursor = obj as Cursor
        val encoding = EventStore.ENCODING
        val byteArrays = mutableListOf<ByteArray>()
        var totalSize = 0
        // Reading starts from the cursor's current position. Rows already passed are not included.
        while (cursor.moveToNext()) {
            val blob = cursor.getBlob(0)
            byteArrays.add(blob)
            totalSize += blob.size
        }
        // Blobs of 3 and 5 bytes give an 8-byte array, with the second blob copied at offset 3. An
        // empty cursor gives an empty array.
        val result = ByteArray(totalSize)
        var offset = 0
        for (i in byteArrays.indices) {
            val current = byteArrays[i]
            System.arraycopy(current, 0, result, offset, current.size)
            offset += current.size
        }
        return result
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(params: Serialization): Key {
        val sVar = params as ProtoKeySerialization
        val factory = AesGcmProtoSerialization.ENTRY
        val typeUrl = sVar.typeUrl
        // The type URL must match exactly. Any other key type throws IllegalArgumentException
        // before parsing starts.
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesGcmParameters.parseParameters"
            )
        }
        try {
            val key = AesGcmKeyProto.parseFrom(sVar.value, p_2.a())
            // Keys with any version other than 0 are rejected.
            if (key.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val variant = AesGcmParams.Variant.NO_PREFIX
            val sizeInBytes = key.keyValue.size()
            // Only 16, 24 and 32 bytes are accepted, which are the AES-128, AES-192 and AES-256
            // key sizes.
            if (sizeInBytes != 16 && sizeInBytes != 24 && sizeInBytes != 32) {
                throw InvalidAlgorithmParameterException(
                    String.format(
                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        sizeInBytes
                    )
                )
            }
            val keySize: Int? = sizeInBytes
            // The IV and tag sizes are fixed here (12 and 16 bytes) and are not read from the key.
            val ivSize: Int? = 12
            val tagSizeInBytes: Int? = 16
            val prefix = sVar.outputPrefixType
            // The mapping goes by ordinal: 1 gives TINK, 2 and 4 give CRUNCHY, and 3 gives
            // NO_PREFIX. Any other ordinal throws.
            val outputPrefixType = when (prefix.ordinal) {
                1 -> AesGcmParams.Variant.TINK
                2 -> AesGcmParams.Variant.CRUNCHY
                3 -> variant
                4 -> AesGcmParams.Variant.CRUNCHY
                else -> throw GeneralSecurityException(
                    "Unable to parse OutputPrefixType: " + prefix.number
                )
            }
            if (keySize == null) {
                throw GeneralSecurityException("Key size is not set")
            }
            if (ivSize == null) {
                throw GeneralSecurityException("IV size is not set")
            }
            if (tagSizeInBytes == null) {
                throw GeneralSecurityException("Tag size is not set")
            }
            val mParams = AesGcmParams(keySize, ivSize, tagSizeInBytes, outputPrefixType)
            val aesBuilder = AesGcmSecretKey.Builder()
            aesBuilder.keyBytes = null
            aesBuilder.idRequirement = null
            aesBuilder.parameters = mParams
            val bytes = key.keyValue.toByteArray()
            aesBuilder.keyBytes = SecretBytes(ByteArrayWrapper.of(bytes))
            // The ID requirement comes from the serialization, not from the key proto.
            aesBuilder.idRequirement = sVar.idRequirement
            return aesBuilder.build()
        } catch (e: InvalidProtocolBufferException) {
            // Protobuf parse errors are rethrown as GeneralSecurityException without the original
            // cause.
            throw GeneralSecurityException("Parsing AesGcmKey failed")
        }
    }

    override fun check(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        // This always returns false, whatever the arguments.
        return false
    }

    /**
     * Failures are ignored.
     */
    override fun onFailure(exception: Exception) {
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        val encoder = CrashJsonParser.ENCODER
        var frames: List<Any>? = null
        var importance: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown fields are skipped, so extra JSON keys do not cause an error.
            when (reader.nextName()) {
                "frames" -> {
                    val list = ArrayList<Any>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        list.add(CrashJsonParser.parseFrame(reader))
                    }
                    reader.endArray()
                    // The frames list is read-only once it is stored.
                    val result = Collections.unmodifiableList(list)
                    if (result == null) throw NullPointerException("Null frames")
                    frames = result
                }
                "name" -> {
                    val v = reader.nextString()
                    if (v == null) throw NullPointerException("Null name")
                    name = v
                }
                "importance" -> importance = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Missing names are collected in a fixed order. With both name and importance absent, the
        // message is "Missing required properties: name importance".
        var missing = ""
        if (name == null) missing = " name"
        if (importance == null) missing = missing + " importance"
        if (frames == null) missing = d_2.b(missing, " frames")
        if (missing.isNotEmpty())
            throw IllegalStateException("Missing required properties:$missing")
        // importance cannot be null here, because a null importance would have made missing
        // non-empty.
        return ThreadData(name, importance!!.toInt(), frames)
    }

    override fun extract(context: Context): String {
        val installerPackageName =
            context.packageManager.getInstallerPackageName(context.packageName)
        // When no installer is recorded, an empty string is returned instead.
        return if (installerPackageName != null) {
            FirebaseCommonRegistrar.a(installerPackageName)
        } else {
            ""
        }
    }

    override fun getInterpolation(f: Float): Float {
        return Transition.h(f)
    }
}
