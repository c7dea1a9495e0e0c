package nc.bs.framework.core.service;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in ECB mode with PKCS5 padding. The key is the UTF-8 bytes of the given text, so a
 * 32-character key gives AES-256.
 */
public class AES256Utils {

  /** Decrypts Base64 text and returns the plain UTF-8 text. */
  public static String decrypt(String content, String key) throws Exception {
    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
    return new String(cipher.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
  }
}
