package com.zaldenex.crasheye;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Random;

/**
 * <h1>Unique Identifier (UID) Manager</h1>
 * um sistema para geração da UID a partir de um hash Gerador e salvar em
 * Preference
 * */
class UidManager {

	private static final String PREFERENCES_NAME = "UIDPREFERENCES";
	private static final String UID_KEY = "UID_FIELD";
	private static final String UID_DEFAULT_VALUE = "12345678901234567890123456789012";
	private static final String NO_SAVED_UID = "UID_NOSAVED";

	/** Size of the UID */
	private static final int UID_SIZE = 32;

	/** Chars used for hex representation */
	private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	/**
	 * Retorna a UID do preferences ou caso não exista executa sua criação e
	 * salva-a em preferences.
	 * 
	 * @param auxContext
	 *            Contexto necessário para obter Preferences
	 * @return UID em forma de String
	 * */
	protected final static String getUid(Context auxContext) {
		String returnUid = "";
		// Se a UID já estiver em SdkInfo, ela é usada diretamente

		query: {

			// A 32-character identifier already held in SdkInfo takes priority, and preferences
			// are then never read.
			if (SdkInfo.deviceToken != null
					&& SdkInfo.deviceToken.length() == UID_SIZE) {
				returnUid = SdkInfo.deviceToken;
				break query;
			}

			SharedPreferences prefs = null;
			// Obtenção do UID de preferências
			if (auxContext != null
					&& (prefs = auxContext.getSharedPreferences(
							PREFERENCES_NAME, Context.MODE_PRIVATE)) != null) {
				returnUid = prefs.getString(UID_KEY, NO_SAVED_UID);
			} else {
				// Without a context or preferences, the placeholder is used, so the check below
				// always generates a new UID.
				returnUid = UID_DEFAULT_VALUE;
			}

			// Sem UID salva (ou com o valor DEFAULT) uma nova UID é gerada e salva
			if (returnUid.equals(NO_SAVED_UID)
					|| returnUid.equals(UID_DEFAULT_VALUE)) {
				// Both sentinels count as "no UID". saveUid also sets SdkInfo.deviceToken, so
				// later calls return early even when nothing could be persisted.
				returnUid = generateUid();
				saveUid(auxContext, returnUid);
			}
		}
		return returnUid;
	}

	/**
	 * Verificar se a UID é valida e salva-la em preferences
	 * 
	 * @param auxContext
	 *            Contexto necessário para salvar em Preferences
	 * @param uidValue
	 *            UID que será salva
	 * @return true caso a UID tenha sido salva corretamente
	 * */
	protected static boolean saveUid(Context auxContext,
			final String uidValue) {
		// Only 32-character values are accepted. Anything else returns false and leaves SdkInfo
		// unchanged.
		if ((uidValue != null) && (uidValue.length() == UID_SIZE)) {
			// SdkInfo is updated before persisting, so it keeps the value even when there is no
			// context or the commit fails.
			SdkInfo.deviceToken = uidValue;
			SharedPreferences prefs = auxContext != null ? auxContext.getSharedPreferences(
					PREFERENCES_NAME, Context.MODE_PRIVATE) : null;
			if (prefs != null) {
				return prefs.edit().putString(UID_KEY, uidValue).commit();
			}
		}
		return false;
	}

	/**
	 * Gera uma nova UID a partir de um codigo Hash
	 * 
	 * @return UID
	 * */
	private final static String generateUid() {
		// These inputs only need to vary between calls. MD5 always yields 16 bytes, and toHex
		// turns them into 32 characters, which passes the length check in saveUid.
		String aux = Long.valueOf(new Date().getTime()).toString() + new Object().toString()
				+ String.valueOf(System.nanoTime())
				+ Integer.toString((int) (new Random(System.currentTimeMillis()).nextDouble() * 65535.0))
				+ "android_id";

		byte[] digestResult = null;

		try {
			byte[] stringBytes = aux.getBytes("UTF-8");
			MessageDigest digester = MessageDigest.getInstance("MD5");
			digestResult = digester.digest(stringBytes);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return new String(toHex(digestResult));
	}

	/**
	 * Converte um valor binario para um valor sexadecimal
	 * 
	 * @param digestBytes
	 *            byte que deverá ser convertido
	 * @return char[] Representação sexadecimal do argumento byte[] digestBytes
	 * */
	private final static char[] toHex(byte[] digestBytes) {
		int digestLength = digestBytes.length;
		int charIndex = 0;
		char[] result = new char[digestLength << 1];
		// Two characters form the hex value.
		for (int i = 0; i < digestLength; i++) {
			// Masking before the shift keeps the byte's sign from leaking in. For example, byte
			// 0xAB (-85) becomes 'a' then 'b'.
			result[charIndex++] = DIGITS_LOWER[(0xF0 & digestBytes[i]) >>> 4];
			result[charIndex++] = DIGITS_LOWER[0x0F & digestBytes[i]];
		}
		return result;
	}
}
