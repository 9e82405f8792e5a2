/*
 * Stand-in (stubs/) for the card payment SDK's card: a number, an expiry and a CVC, with the
 * checks that a card must pass before it is tokenised.
 */
package unnamed;

import java.util.Calendar;

public class CardDetails {
    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public CardDetails(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    /** Digits only, the Luhn checksum, a length that fits the card type, a current expiry and a CVC. */
    public boolean validateCard() {
        return validNumber() && validExpiry() && validCvc();
    }

    private boolean validNumber() {
        if (number == null || !number.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        int length = number.length();
        boolean lengthFits;
        if (isAmericanExpress()) {
            lengthFits = length == 15;
        } else if (number.startsWith("4")) {
            lengthFits = length == 13 || length == 16 || length == 19;
        } else if (number.matches("5[1-5]\\d*")) {
            lengthFits = length == 16;
        } else {
            lengthFits = length >= 12 && length <= 19;
        }
        return sum % 10 == 0 && lengthFits;
    }

    private boolean validExpiry() {
        if (expMonth == null || expYear == null || expMonth < 1 || expMonth > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        return expYear > year || expYear == year && expMonth >= now.get(Calendar.MONTH) + 1;
    }

    private boolean validCvc() {
        return cvc != null && cvc.matches(isAmericanExpress() ? "\\d{4}" : "\\d{3}");
    }

    private boolean isAmericanExpress() {
        return number.startsWith("34") || number.startsWith("37");
    }
}
