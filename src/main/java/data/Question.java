/*
 * Holds a question and its answer as final strings, stored as given, null included.
 */
package data;

/**
 * One FAQ entry.
 */
public final class Question {
    public final String question;
    public final String answer;

    public Question(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
