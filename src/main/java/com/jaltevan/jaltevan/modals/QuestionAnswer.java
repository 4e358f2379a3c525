/*
 * Plain holder that pairs a question text with its answer and answer options, plus pillar and
 * question ids and a last-modified date string. It also keeps five parallel variant copies of the
 * question and answer-options text. It has no Gson or ORMLite annotations, so any mapping uses the
 * field names as they stand. Each getter and setter passes the value straight through, with no
 * validation and no fallback between the base text and the variants.
 */
package com.jaltevan.jaltevan.modals;

public class QuestionAnswer {
    /**
     * Strings start as null and ints as 0 until set; nothing here copies a variant into the base
     * field or the base field into a variant.
     */
    private String question;
    private String answer;
    private String answerOptions;
    private int pillarId;
    private int questionId;
    private String lastModifiedDate;

    /**
     * Reads a field declared further down in the class, which Java allows inside methods.
     */
    public String getTequestion() {
        return tequestion;
    }

    public void setTequestion(String tequestion) {
        this.tequestion = tequestion;
    }

    /**
     * The accessor names spell "answeroptions" in lowercase, while the field is teanswerOptions,
     * so a search using the getter's spelling will not find the field.
     */
    public String getTeansweroptions() {
        return teanswerOptions;
    }

    public void setTeansweroptions(String teansweroptions) {
        this.teanswerOptions = teansweroptions;
    }

    public String getHnquestion() {
        return hnquestion;
    }

    public void setHnquestion(String hnquestion) {
        this.hnquestion = hnquestion;
    }

    public String getHnansweroptions() {
        return hnanswerOptions;
    }

    public void setHnansweroptions(String hnansweroptions) {
        this.hnanswerOptions = hnansweroptions;
    }

    /**
     * The variant prefixes in this class are ka and ma, not the kn and mr used by the annotated
     * model classes beside it.
     */
    public String getKaquestion() {
        return kaquestion;
    }

    public void setKaquestion(String kaquestion) {
        this.kaquestion = kaquestion;
    }

    public String getKaansweroptions() {
        return kaanswerOptions;
    }

    public void setKaansweroptions(String kaansweroptions) {
        this.kaanswerOptions = kaansweroptions;
    }

    public String getTaquestion() {
        return taquestion;
    }

    public void setTaquestion(String taquestion) {
        this.taquestion = taquestion;
    }

    public String getTaansweroptions() {
        return taanswerOptions;
    }

    public void setTaansweroptions(String taansweroptions) {
        this.taanswerOptions = taansweroptions;
    }

    public String getMaquestion() {
        return maquestion;
    }

    public void setMaquestion(String maquestion) {
        this.maquestion = maquestion;
    }

    public String getMaansweroptions() {
        return maanswerOptions;
    }

    public void setMaansweroptions(String maansweroptions) {
        this.maanswerOptions = maansweroptions;
    }

    /**
     * Five variant question strings declared on one line; each has its own getter and setter
     * above.
     */
    private String hnquestion,kaquestion,taquestion,maquestion,tequestion;



    /**
     * The matching five variant answer-option strings, also null until their setters run.
     */
    private String maanswerOptions,taanswerOptions,kaanswerOptions,hnanswerOptions,teanswerOptions;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getPillarId() {
        return pillarId;
    }

    public void setPillarId(int pillarId) {
        this.pillarId = pillarId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    /**
     * The date stays a String with no format enforced; the getter returns whatever the setter
     * received.
     */
    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getAnswerOptions() {
        return answerOptions;
    }

    public void setAnswerOptions(String answerOptions) {
        this.answerOptions = answerOptions;
    }
}
