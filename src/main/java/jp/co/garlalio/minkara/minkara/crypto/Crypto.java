/*
 * Encrypts and decrypts strings with a single AES key, returning and accepting Base64 text. Both
 * public methods first call setKey. setKey fills the static mKey from PrefUtils or, when nothing
 * is stored, generates a random 128-bit key and saves it there, so later calls in the process
 * reuse the cached key. The byte-level encrypt and decrypt both build their cipher from the same
 * "AES" transformation string, which keeps the two directions compatible.
 */
package jp.co.garlalio.minkara.minkara.crypto;

import android.content.Context;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import jp.co.garlalio.minkara.minkara.util.PrefUtils;

@SuppressWarnings("unused")
public class Crypto
{
	/**
	 * Raw key bytes shared by every call. Null or empty means setKey still has to load or create
	 * the key.
	 */
	private static byte[] mKey;

	//-------------------------------------------------------------------------
	//
	//	Interface
	//
	//-------------------------------------------------------------------------
    public static String encrypt(String plain, Context context) throws Exception
    {
    	Crypto.setKey(context);

        // Base64.DEFAULT output may contain line breaks, and decrypt reads it back with the same
        // flag.
        return Base64.encodeToString(Crypto.encrypt(mKey, plain.getBytes()), Base64.DEFAULT);
    }

    public static String decrypt(String encoded, Context context) throws Exception
    {
    	Crypto.setKey(context);

        byte[] b1 = Base64.decode(encoded.getBytes(), Base64.DEFAULT);

        byte[] byteData = decrypt(mKey, b1);
        String data = new String(byteData);
        return data;
    }

    private static byte[] getRawKey(byte[] seed) throws Exception
    {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }

    private static byte[] newRawKey() throws Exception
    {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128, new SecureRandom());
        return kgen.generateKey().getEncoded();
    }

    /**
     * 暗号化鍵を取得, 設定する
     */
    private static void setKey(Context context) throws Exception
    {
    	// The key is cached for the process, so preferences are read only while mKey is still null
    	// or empty.
    	if (mKey == null || mKey.length < 1)
    	{
    		mKey = PrefUtils.getCryptoKey(context);

    		// When no usable key is stored, a new one is created and persisted so that text
    		// encrypted now can still be decrypted after a restart. Losing the stored key leaves
    		// earlier ciphertext unreadable.
    		if (mKey == null || mKey.length < 1)
    		{
    			mKey = newRawKey();

    			PrefUtils.setCryptoKey(context, mKey);
    		}
    	}
    }

    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception
    {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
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
