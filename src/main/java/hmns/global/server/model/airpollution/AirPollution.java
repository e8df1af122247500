/*
 * Serializable model for air quality data read through Gson, made of an air status block and an
 * air cleaning block. Each field maps to the JSON key named in its @SerializedName. @Expose only
 * changes the outcome when the Gson instance is set to skip fields that lack it. A field whose key
 * is missing from the JSON stays null, except the primitive airfilter, which stays 0.
 */
package hmns.global.server.model.airpollution;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AirPollution implements Serializable
{
    /**
     * Filled from the JSON key airCleaning; an AirCleaning is an inner class, so it is built in
     * the context of this object.
     */
    @SerializedName(value = "airCleaning")
    @Expose
    private AirCleaning airCleaning;

    /**
     * Filled from the JSON key statusOfAIR and left null if the key is absent.
     */
    @SerializedName(value = "statusOfAIR")
    @Expose
    private StatusOfAIR statusOfAIR;

    public AirCleaning getAirCleaning()
    {
        return this.airCleaning;
    }

    public StatusOfAIR getStatusOfAIR()
    {
        return this.statusOfAIR;
    }

    public void setAirCleaning(AirCleaning airCleaning)
    {
        this.airCleaning = airCleaning;
    }

    public void setStatusOfAIR(StatusOfAIR statusOfAIR)
    {
        this.statusOfAIR = statusOfAIR;
    }

    @Override
    public String toString()
    {
        // Both nested blocks print through their own toString methods, so a missing block shows as
        // null.
        return "AirPollution{"
                + "statusOfAIR="
                + this.getStatusOfAIR()
                + ", airCleaning="
                + this.getAirCleaning()
                + '}';
    }

    /**
     * A static nested class, so it can be created and deserialized without an enclosing
     * AirPollution instance.
     */
    public static class StatusOfAIR implements Serializable
    {
        /**
         * A primitive int, so a missing JSON key leaves 0 and cannot be told apart from a real
         * zero.
         */
        @SerializedName(value = "airfilter")
        @Expose
        private int airfilter;

        /**
         * List of integer readings as sent in the JSON array; its length is not checked here.
         */
        @SerializedName(value = "value")
        @Expose
        private List<Integer> value;

        @SerializedName(value = "time")
        @Expose
        private String time;

        public int getAirfilter()
        {
            return this.airfilter;
        }

        public String getTime()
        {
            return this.time;
        }

        public List<Integer> getValue()
        {
            return this.value;
        }

        public void setAirfilter(int airfilter)
        {
            this.airfilter = airfilter;
        }

        public void setTime(String time)
        {
            this.time = time;
        }

        public void setValue(List<Integer> value)
        {
            this.value = value;
        }

        @Override
        public String toString()
        {
            // Unlike Agreements, string values are not quoted; value [3, 5], airfilter 2 and time
            // "12:00" give StatusOfAIR{value=[3, 5], airfilter=2, time=12:00}.
            return "StatusOfAIR{"
                    + "value="
                    + this.getValue()
                    + ", airfilter="
                    + this.getAirfilter()
                    + ", time="
                    + this.getTime()
                    + '}';
        }
    }

    /**
     * A non-static inner class: each instance holds a reference to an enclosing AirPollution, and
     * Java serialization writes that object along with it.
     */
    public class AirCleaning implements Serializable
    {
        /**
         * The Integer fields in this class are boxed and may be null when their key is absent, so
         * unboxing them without a check throws NullPointerException.
         */
        @SerializedName(value = "airPurifierStatus")
        @Expose
        private Integer airPurifierStatus;

        @SerializedName(value = "fineDustLevel")
        @Expose
        private List<Integer> fineDustLevel;

        /**
         * A second list, kept independently of fineDustLevel; nothing here ties their lengths or
         * contents together.
         */
        @SerializedName(value = "fineDustLevel2")
        @Expose
        private List<Integer> fineDustLevel2;

        /**
         * Kept as the raw string from the JSON; it is not parsed or validated here.
         */
        @SerializedName(value = "dateTime")
        @Expose
        private String dateTime;

        @SerializedName(value = "fineDustColor")
        @Expose
        private Integer fineDustColor;

        @SerializedName(value = "fineDustStep")
        @Expose
        private Integer fineDustStep;

        public Integer getAirPurifierStatus()
        {
            return this.airPurifierStatus;
        }

        public String getDateTime()
        {
            return this.dateTime;
        }

        public Integer getFineDustColor()
        {
            return this.fineDustColor;
        }

        public List<Integer> getFineDustLevel()
        {
            return this.fineDustLevel;
        }

        public List<Integer> getFineDustLevel2()
        {
            return this.fineDustLevel2;
        }

        public Integer getFineDustStep()
        {
            return this.fineDustStep;
        }

        public void setAirPurifierStatus(Integer airPurifierStatus)
        {
            this.airPurifierStatus = airPurifierStatus;
        }

        public void setDateTime(String dateTime)
        {
            this.dateTime = dateTime;
        }

        public void setFineDustColor(Integer fineDustColor)
        {
            this.fineDustColor = fineDustColor;
        }

        public void setFineDustLevel(List<Integer> fineDustLevel)
        {
            this.fineDustLevel = fineDustLevel;
        }

        public void setFineDustLevel2(List<Integer> fineDustLevel2)
        {
            this.fineDustLevel2 = fineDustLevel2;
        }

        public void setFineDustStep(Integer fineDustStep)
        {
            this.fineDustStep = fineDustStep;
        }

        @Override
        public String toString()
        {
            // Fields print in declaration order, with lists in bracket form; for example,
            // airPurifierStatus 1 and fineDustLevel [10, 20] begin the result as
            // AirCleaning{airPurifierStatus=1, fineDustLevel=[10, 20].
            return "AirCleaning{"
                    + "airPurifierStatus="
                    + this.getAirPurifierStatus()
                    + ", fineDustLevel="
                    + this.getFineDustLevel()
                    + ", fineDustLevel2="
                    + this.getFineDustLevel2()
                    + ", dateTime="
                    + this.getDateTime()
                    + ", fineDustColor="
                    + this.getFineDustColor()
                    + '}';
        }
    }
}
