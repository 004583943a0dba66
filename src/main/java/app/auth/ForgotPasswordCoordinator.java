/*
 * Keeps the phone step's state together: the view is assigned from outside and may be null, the
 * repository is fixed at construction, and one PhoneClient normalises typed numbers.
 */
package app.auth;

import com.mivero.domainv2.repositories.NoAuthRepository;

/**
 * Presenter of the phone-input step: PhoneInputFragment checks the number and asks the repository
 * for the account's recovery options through it; OptionsCallback moves the flow on.
 */
public class ForgotPasswordCoordinator {
    public ForgotPasswordView view;
    public final NoAuthRepository repository;
    public final PhoneClient client = new PhoneClient();

    public ForgotPasswordCoordinator(NoAuthRepository repository) {
        this.repository = repository;
    }

    /**
     * Brings a typed mobile number to the form the server stores (09xxxxxxxxx): Persian and Arabic
     * digits become ASCII, and a +98 / 98 / 0098 prefix becomes 0.
     */
    public static class PhoneClient {
        public String formatPhoneNumber(String phone) {
            StringBuilder digits = new StringBuilder();
            for (char c : phone.trim().toCharArray()) {
                // Each digit in U+06F0..U+06F9 or U+0660..U+0669 becomes its ASCII digit by its
                // offset from the first digit of the range. Any other character passes through
                // unchanged, so a space or dash inside the number makes the pattern below fail.
                if (c >= '\u06f0' && c <= '\u06f9') digits.append((char) ('0' + c - '\u06f0'));
                else if (c >= '\u0660' && c <= '\u0669') digits.append((char) ('0' + c - '\u0660'));
                else digits.append(c);
            }
            String number = digits.toString();
            // Example: "+989121234567" matches, and its last ten digits 9121234567 get a leading
            // 0, which gives 09121234567. A bare "9121234567" also matches, through the empty
            // prefix. Input that does not match is returned with only its digits converted.
            if (number.matches("^(\\+98|98|0098|0|)([9][0-9]{9})$")) {
                return "0" + number.substring(number.length() - 10);
            }
            return number;
        }
    }
}
