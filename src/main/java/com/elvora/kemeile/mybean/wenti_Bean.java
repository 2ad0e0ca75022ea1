package com.elvora.kemeile.mybean;

/**
 * Common question with its HTML answer (cjwt).
 */
public class wenti_Bean {
    private String question;
    private String answer;

    public String getQuestion() { return question; }
    public String getAnswer() { return answer; }
}
