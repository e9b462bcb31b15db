/*
 * Value object for a DNS response: a response code plus question and answer lists, compared and
 * hashed on all three fields.
 */
package app.dns;

import boxing.IntBoxer;

import java.util.ArrayList;
import java.util.Objects;

import text.MessageFormatter;

public final class Response {
    public final int rcode;
    public final ArrayList questions;
    public final ArrayList answers;

    public Response(int rcode, ArrayList questions, ArrayList answers) {
        this.rcode = rcode;
        this.questions = questions;
        this.answers = answers;
    }


    @Override
    public boolean equals(Object o) {
        if (o == null || Response.class != o.getClass()) {
            return false;
        }
        Response that = (Response) o;
        // Lists compare element by element in order, so the same answers in a different order make
        // two responses unequal.
        return rcode == that.rcode && questions.equals(that.questions) && answers.equals(that.answers);
    }

    @Override
    public int hashCode() {
        // The int code is boxed for Objects.hash, which hashes the same three fields equals
        // compares, so equal responses hash alike.
        return Objects.hash(IntBoxer.box(rcode), questions, answers);
    }

    @Override
    public String toString() {
        return MessageFormatter.concat("Response{questions=", String.valueOf(questions), ", answers=",
                String.valueOf(answers), "}");
    }
}
