/*
 * Holds one score row in memory: an id, counts of correct and wrong answers, a recent and a
 * highest score, and a status value. DatabaseHelper fills it through the setters when reading and
 * reads it through the getters when inserting.
 */
package com.gmail.trigapp10.trigonometryallinone2.helper;

public class Table1 {


    /**
     * Fields are package-private and default to 0, so id stays 0 until setId or the six-argument
     * constructor sets it.
     */
    int id;
    int numCorrect;
    int numWrong;
    float recentScore;
    float highestScore;
    int status;

    public Table1() {

    }

    /**
     * Leaves id at 0; this suits createScore, which ignores the id and lets SQLite assign one.
     */
    public Table1(int numCorrect, int numWrong, float recentScore, float highestScore, int status) {
        this.numCorrect = numCorrect;
        this.numWrong = numWrong;
        this.recentScore = recentScore;
        this.highestScore = highestScore;
        this.status = status;
    }

    public Table1(int id, int numCorrect, int numWrong, float recentScore, float highestScore, int status) {
        this.id = id;
        this.numCorrect = numCorrect;
        this.numWrong = numWrong;
        this.recentScore = recentScore;
        this.highestScore = highestScore;
        this.status = status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumCorrect(int numCorrect) {
        this.numCorrect = numCorrect;
    }

    public void setNumWrong(int numWrong) {
        this.numWrong = numWrong;
    }

    public void setRecentScore(float recentScore) {
        this.recentScore = recentScore;
    }

    public void setHighestScore(float highestScore) {
        this.highestScore = highestScore;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Widens the int id to long, the type that insert returns and getTable1 takes.
     */
    public long getId() {
        return id;
    }

    public int getNumCorrect() {
        return numCorrect;
    }

    public int getNumWrong() {
        return numWrong;
    }

    public float getRecentScore() {
        return recentScore;
    }

    public float getHighestScore() {
        return highestScore;
    }

    public int getStatus() {
        return status;
    }

}
