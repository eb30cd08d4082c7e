/*
 * Provides string helpers on top of Crypto, plus a fallback decryption path. encryptString and
 * decryptString wrap Crypto and turn any exception into an empty result. decryptString first
 * checks the map from CryptoCache's getLoginCookie. Only on a miss does it decrypt the value
 * stored under the same key in the "Minkara" preferences, and it then caches the plaintext.
 * decryptOld calls createNewKey to open the Android Keystore and make sure an RSA key pair exists,
 * then tries RSA-OAEP with the private key. If that yields nothing, it falls back to AES with a
 * key derived from a fixed seed string.
 */
package jp.co.garlalio.minkara.minkara.crypto;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.model.repository.cache.CryptoCache;

public class CryptoUtil
{
	private static final String TAG = "CryptoUtil";

	public static final String KEY_PROVIDER = "AndroidKeyStore";
	public static final String KEY_STORE_ALIAS = "minkaraKeystoreAlias";
	public static final String ALGORITHM = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

	/**
	 * Loaded keystore, assigned by createNewKey. While it is non-null, later createNewKey calls
	 * return at once.
	 */
	private static KeyStore mKeyStore = null;

	//-------------------------------------------------------------------------
	//
	//	Interface
	//
	//-------------------------------------------------------------------------
	/**
	 * キーストアに鍵がなければ生成する.
     */
	public static void createNewKey()
    {
    	if (mKeyStore != null)
    	{
    		return;
    	}

		try
		{
			mKeyStore = KeyStore.getInstance(KEY_PROVIDER);
			mKeyStore.load(null);

			// The pair is generated only when the alias is absent. It is restricted to decryption
			// with OAEP padding and SHA-256 or SHA-512 digests, which matches ALGORITHM.
			if (!mKeyStore.containsAlias(KEY_STORE_ALIAS))
			{
				KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_PROVIDER);
				keyPairGenerator.initialize(
						new KeyGenParameterSpec.Builder(KEY_STORE_ALIAS, KeyProperties.PURPOSE_DECRYPT)
								.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
								.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
								.build());
				keyPairGenerator.generateKeyPair();
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, e.toString());
		}
    }

    public static String encryptString(String plain, Context context)
    {
		// Returned unchanged when Crypto.encrypt throws, so callers receive an empty string on
		// failure.
		String encrypted = "";
		try
		{
			encrypted = Crypto.encrypt(plain, context);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}

    	return encrypted;
    }

	public static String decryptString(Context context, String key)
	{
		String clear = "";
		Map<String, String> cookie = CryptoCache.Companion.getLoginCookie();

		// A cached plaintext skips both preferences and decryption. An empty cached value counts
		// as a miss.
		if (!StringUtils.isEmpty(cookie.get(key)))
		{
			clear = cookie.get(key);
		}
		else
		{
			String src = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE)
					.getString(key, "");

			if (!StringUtils.isEmpty(src))
			{
				try
				{
					clear = Crypto.decrypt(src, context);

					// Only successful decryptions are cached, so a value that fails to decrypt is
					// retried on every call.
					CryptoCache.Companion.setLoginCookie(key, clear);
				}
				catch (Exception exception)
				{
					exception.printStackTrace();
				}
			}
		}

		return clear;
	}

    public static String decryptOld(String value)
    {
		String clear = "";
    	createNewKey();

		try
		{
			// If createNewKey failed, mKeyStore is null. The exception this causes is caught below
			// and leaves clear empty, so the AES fallback runs.
			PrivateKey privateKey = (PrivateKey) mKeyStore.getKey(KEY_STORE_ALIAS, null);
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, privateKey);
			byte[] src = cipher.doFinal(Base64.decode(value, Base64.NO_WRAP));
			clear = new String(src);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}

		// The fallback runs whenever RSA decryption threw or produced an empty string.
		if (StringUtils.isEmpty(clear))
		{
			try
			{
				clear = decrypt("CRYPTO_SEED_PLACEHOLDER", value);
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}
		}

		return clear;
    }

	private static String decrypt(String key, String value) throws Exception
	{
		byte[] b1 = Base64.decode(value.getBytes(), Base64.DEFAULT);
		// The AES key is rebuilt from the seed's UTF-8 bytes on every call rather than cached.
		byte[] byteData = decrypt(getRawKey(key.getBytes("UTF-8")), b1);
		String data = new String(byteData);

		return data;
	}

	private static byte[] getRawKey(byte[] seed) throws Exception
	{
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		sr.setSeed(seed);
		kgen.init(128, sr);
		SecretKey skey = kgen.generateKey();
		byte[] raw = skey.getEncoded();
		return raw;
	}

	private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception
	{
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		byte[] decrypted = cipher.doFinal(encrypted);
		return decrypted;
	}
}
