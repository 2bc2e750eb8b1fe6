/*
 * Resolves item ids to display names, either from the client's ItemManager or, in the static path,
 * from fixed id checks and then an HTTP GET whose JSON body is matched by a regex. All literals
 * live in two static tables, ints and strings, which the static initializer fills in a set order.
 * The constructor stores the ItemManager in a static field, so the most recently built instance's
 * manager serves every instance's getItemName. The int table feeds both the id comparisons and the
 * string-table indices.
 */
package barrows.bank.task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.ItemComposition;
import net.runelite.client.game.ItemManager;

public class ItemNameLookup
{
    public ItemNameLookup( ItemManager manager ) {
        itemManager = manager;
    }

    /**
     * Depends on the static itemManager, so it needs a constructed instance first.
     */
    public String getItemName(int itemId) {
		ItemComposition composition = itemManager.getItemComposition(itemId);

		if( Objects.nonNull(composition) ) {
            return(composition.getName());
        }

		// A null composition falls back to the fixed string at index ints[38], which is 21, rather
		// than returning null.
		return( strings[ints[38]] );
    }

    /**
     * Checks the id against the literal ids in ints in order and returns the first matching
     * string-table entry; for example, 11980 (ints[0]) returns strings[0]. Ids with no match go to
     * the network branch.
     */
    public static String fetchItemName(int itemId) {
        if (itemId == ints[0]) {
            return strings[ints[1]];
        }
        else if (itemId == ints[2]) {
            return strings[ints[3]];
        }
        else if (itemId == ints[4]) {
            return strings[ints[5]];
        }
        else if (itemId == ints[6]) {
            return strings[ints[7]];
        }
        else if (itemId == ints[8]) {
            return strings[ints[9]];
        }
        else if (itemId == ints[2]) {
            return strings[ints[10]];
        }
        else if (itemId == ints[4]) {
            return strings[ints[11]];
        }
        else if (itemId == ints[6]) {
            return strings[ints[12]];
        }
        else if (itemId == ints[13]) {
            return strings[ints[14]];
        }
        else if (itemId == ints[15]) {
            return strings[ints[16]];
        }
        else if (itemId == ints[17]) {
            return strings[ints[18]];
        }
        else if (itemId == ints[19]) {
            return strings[ints[20]];
        }
        else if (itemId == ints[21]) {
            return strings[ints[22]];
        }
        else if (itemId == ints[23]) {
            return strings[ints[24]];
        }
        else if (itemId == ints[25]) {
            return strings[ints[26]];
        }
        else if (itemId == ints[27]) {
            return strings[ints[28]];
        }
        else if (itemId == ints[29]) {
            return strings[ints[30]];
        }
        else if (itemId == ints[31]) {
            return strings[ints[32]];
        }
        else if (itemId == ints[33]) {
            return strings[ints[34]];
        }
        else {
            // Builds the request target from the id's decimal text, sets the request method from
            // strings[19], and reads the body only on status ints[36], which is 200.
            String apiUrl = "" + itemId;

            try {
                URL url = new URL(apiUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(strings[ints[35]]);

                if (isEqual(connection.getResponseCode(), ints[36])) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;

                    // Joins lines without separators, so the regex in extractItemName sees the
                    // body as one line.
                    while (isNotNull(line=in.readLine())) {
                        response.append(line);
                    }

                    in.close();

                    return (extractItemName(response.toString()));
                }
            } catch ( IOException ioe ) {
                ioe.printStackTrace();
            }
        }

        return (null);
    }

    /**
     * Compiles the pattern from strings[20] and returns capture group 1 of the first match, or
     * null when nothing matches.
     */
    private static String extractItemName(String jsonResponse) {
        String name = null;
        Pattern pattern = Pattern.compile(strings[ints[37]]);
        Matcher matcher = pattern.matcher(jsonResponse);

        // find() is mapped to 1 on a match or 0 otherwise (ints[3] or ints[1]), and isNonZero
        // turns it back into a boolean.
        if( isNonZero(matcher.find()?ints[3]:ints[1]) ) {
            name = matcher.group(ints[3]);
        }

        return (name);
    }

    private static boolean isNotNull( Object obj ) {
        return(Objects.nonNull(obj));
    }

    private static boolean isEqual(int a, int b) {
        return(a==b);
    }

    private static boolean isNonZero(int value) {
        return(value!=0);
    }

    /**
     * Static, so every instance and the static methods share whichever manager was set last.
     */
    private static ItemManager itemManager;

    /**
     * Hashes the key with MessageDigest and uses the digest bytes as a cipher key, decrypting
     * Base64 input in mode ints[5], which is 2 (Cipher.DECRYPT_MODE). Any exception is printed and
     * the method returns null, leaving that table slot null.
     */
    private static String decryptWithDigestKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),"");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[5], keySpec);
            return(new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return(null);
    }

    /**
     * Base64-decodes the input, then XORs each char with the key cycled from position ints[1],
     * which is 0; with a 3-char key, the fourth char uses key[0] again.
     */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray(); int keyIndex = ints[1];

        for( char c : encoded.toCharArray() ) {
            decrypted.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return(String.valueOf(decrypted));
    }

    /**
     * Same flow as decryptWithDigestKey, but the digest is cut to ints[14], which is 8 bytes, the
     * key length DES takes.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[14]),"DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[5], keySpec);
            return(new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8));
        } catch(Exception e) {
            e.printStackTrace();
        }

        return(null);
    }

    private static int[] ints;

    // Holds both the item ids checked in fetchItemName and the indices into the string table
    private static void initIntTable() {
        // Sized 40, indices 0 to 39; several slots double as both ids and small indices.
        ints = new int[40];

        ints[0] = 11980;
        ints[1] = 0;
        ints[2] = 1775;
        ints[3] = 1;
        ints[4] = 561;
        ints[5] = 2;
        ints[6] = 62;
        ints[7] = 3;
        ints[8] = 12900;

        ints[9] = 4;
        ints[10] = 5;
        ints[11] = 6;
        ints[12] = 7;

        ints[13] = 526;
        ints[14] = 8;
        ints[15] = 1513;
        ints[16] = 9;

        ints[17] = 3105;
        ints[18] = 10;
        ints[19] = 1523;
        ints[20] = 11;

        ints[21] = 273;
        ints[22] = 12;
        ints[23] = 8007;
        ints[24] = 13;

        ints[25] = 8009;
        ints[26] = 14;
        ints[27] = 8010;
        ints[28] = 15;

        ints[29] = 8011;
        ints[30] = 16;
        ints[31] = 19623;
        ints[32] = 17;
        ints[33] = 1985;

        ints[34] = 18;
        ints[35] = 19;
        ints[36] = 200;
        ints[37] = 20;
        ints[38] = 21;
        ints[39] = 22;
    }

    private static String[] strings;

    private static void initStringTable() {
        // ints[39] is 22, so string slots 0 to 21 exist and every index used in this class falls
        // in that range.
        strings = new String[ints[39]];

        strings[ints[1]] = decodeXor("", "");

        strings[ints[3]] = decryptWithDigestKey("", "");

        strings[ints[5]] = decodeXor("", "");

        strings[ints[7]] = decryptDes("", "");

        strings[ints[9]] = decodeXor("", "");

        strings[ints[10]] = decodeXor("", "");

        strings[ints[11]] = decryptWithDigestKey("", "");

        strings[ints[12]] = decryptDes("", "");

        strings[ints[14]] = decodeXor("", "");

        strings[ints[16]] = decryptDes("", "");

        strings[ints[18]] = decryptDes("", "");

        strings[ints[20]] = decryptWithDigestKey("", "");

        strings[ints[22]] = decryptDes("", "");

        strings[ints[24]] = decryptDes("", "");

        strings[ints[26]] = decryptDes("", "");

        strings[ints[28]] = decryptDes("", "");

        strings[ints[30]] = decryptWithDigestKey("", "");

        strings[ints[32]] = decryptWithDigestKey("", "");

        strings[ints[34]] = decryptWithDigestKey("", "");

        strings[ints[35]] = decodeXor("", "");

        strings[ints[37]] = decodeXor("", "");

        strings[ints[38]] = decodeXor("", "");
    }

    /**
     * initIntTable must run first, because initStringTable and decodeXor read ints; reversing the
     * order would throw a NullPointerException during class initialization.
     */
    static
    {
        initIntTable();
        initStringTable();
    }
}
