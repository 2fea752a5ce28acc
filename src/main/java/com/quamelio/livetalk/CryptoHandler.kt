package com.quamelio.livetalk

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The AES key and IV of the ad config. Both come from the `config.secret` setting that the config
 * server shares: its SHA-256 digest's first 16 bytes are the key, the last 16 the IV.
 */
class CryptoHandler {
  init {
    // SHA-256 always yields 32 bytes, so the two 16-byte ranges split it exactly into an AES-128
    // key and a CBC IV.
    val digest = MessageDigest.getInstance("SHA-256").digest(LTSettings.get("config.secret").toByteArray())
    KEY = digest.copyOfRange(0, 16)
    ivx = digest.copyOfRange(16, 32)
  }

  /** The URL-safe Base64 text of [text] under AES/CBC, as the config request carries its params. */
  fun encrypt(text: String): String {
    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
    // KEY and ivx are set only in init, so a CryptoHandler must be made before encrypt runs; each
    // new instance overwrites them for all.
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY, "AES"), IvParameterSpec(ivx))
    // URL_SAFE and NO_WRAP keep the output to one line of URL-safe characters.
    return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.URL_SAFE or Base64.NO_WRAP)
  }

  companion object {
    @JvmField var instance: CryptoHandler? = null
    @JvmField var KEY: ByteArray? = null
    @JvmField var ivx: ByteArray? = null
  }
}
