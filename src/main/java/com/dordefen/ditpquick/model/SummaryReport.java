/*
 * Holds a summary report read from JSON through Gson's @SerializedName bindings and passed between
 * Android components as a Parcelable. The top-level object keeps three strings and five section
 * beans. Each section pairs a TopicBean header with either single TopicValueBean values or a list
 * of them. Every class writes itself to a Parcel field by field, and its protected Parcel
 * constructor reads the same fields back in the same order. Because of that, the read order and
 * write order in each class are one contract and must change together.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the report; every nested bean is Parcelable too, so the whole tree can be flattened
 * into a single Parcel and rebuilt from it.
 */
public class SummaryReport implements Parcelable {

    /**
     * The three scalars are kept as the raw JSON strings, even where names suggest counts; nothing
     * in this class parses them into numbers.
     */
    @SerializedName("currentDateTime")
    private String currentDateTime;
    @SerializedName("today")
    private String today;
    @SerializedName("total")
    private String total;
    @SerializedName("totalVisitor")
    private TotalVisitorBean totalVisitor;
    @SerializedName("top10Overseas")
    private Top10OverseasBean top10Overseas;
    @SerializedName("totalTradeVisitor")
    private TotalTradeVisitorBean totalTradeVisitor;
    @SerializedName("totalPublicSticker")
    private TotalPublicStickerBean totalPublicSticker;
    @SerializedName("visitorType")
    private VisitorTypeBean visitorType;

    /**
     * A no-argument constructor that Gson can use before it fills fields by reflection; every
     * field starts as null.
     */
    public SummaryReport() {
    }

    /**
     * Reads three strings, then five nested parcelables, in exactly the order writeToParcel writes
     * them; moving one read shifts every later field onto the wrong data.
     */
    protected SummaryReport(Parcel in) {
        currentDateTime = in.readString();
        today = in.readString();
        total = in.readString();
        // Each nested bean is read with its own class's loader so the class name stored by
        // writeParcelable can be resolved; a null section written there comes back as null.
        totalVisitor = in.readParcelable(TotalVisitorBean.class.getClassLoader());
        top10Overseas = in.readParcelable(Top10OverseasBean.class.getClassLoader());
        totalTradeVisitor = in.readParcelable(TotalTradeVisitorBean.class.getClassLoader());
        totalPublicSticker = in.readParcelable(TotalPublicStickerBean.class.getClassLoader());
        visitorType = in.readParcelable(VisitorTypeBean.class.getClassLoader());
    }

    /**
     * The static CREATOR field is what the Android framework looks up to rebuild instances and
     * arrays of this type from a Parcel.
     */
    public static final Creator<SummaryReport> CREATOR = new Creator<SummaryReport>() {
        @Override
        public SummaryReport createFromParcel(Parcel in) {
            return new SummaryReport(in);
        }

        @Override
        public SummaryReport[] newArray(int size) {
            return new SummaryReport[size];
        }
    };

    /**
     * Returning zero declares that the flattened object contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public TotalVisitorBean getTotalVisitor() {
        return totalVisitor;
    }

    public void setTotalVisitor(TotalVisitorBean totalVisitor) {
        this.totalVisitor = totalVisitor;
    }

    public Top10OverseasBean getTop10Overseas() {
        return top10Overseas;
    }

    public void setTop10Overseas(Top10OverseasBean top10Overseas) {
        this.top10Overseas = top10Overseas;
    }

    public TotalTradeVisitorBean getTotalTradeVisitor() {
        return totalTradeVisitor;
    }

    public void setTotalTradeVisitor(TotalTradeVisitorBean totalTradeVisitor) {
        this.totalTradeVisitor = totalTradeVisitor;
    }

    public TotalPublicStickerBean getTotalPublicSticker() {
        return totalPublicSticker;
    }

    public void setTotalPublicSticker(TotalPublicStickerBean totalPublicSticker) {
        this.totalPublicSticker = totalPublicSticker;
    }

    public VisitorTypeBean getVisitorType() {
        return visitorType;
    }

    public void setVisitorType(VisitorTypeBean visitorType) {
        this.visitorType = visitorType;
    }

    /**
     * The flags value i is passed unchanged to every nested writeParcelable, and the field order
     * here is the order the Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(currentDateTime);
        parcel.writeString(today);
        parcel.writeString(total);
        parcel.writeParcelable(totalVisitor, i);
        parcel.writeParcelable(top10Overseas, i);
        parcel.writeParcelable(totalTradeVisitor, i);
        parcel.writeParcelable(totalPublicSticker, i);
        parcel.writeParcelable(visitorType, i);
    }

    /**
     * A TopicBean header plus three TopicValueBean values under the JSON keys overseas, local and
     * total.
     */
    public static class TotalVisitorBean implements Parcelable {

        @SerializedName("topic")
        private TopicBean topic;
        @SerializedName("overseas")
        private TopicValueBean overseas;
        @SerializedName("local")
        private TopicValueBean local;
        @SerializedName("total")
        private TopicValueBean total;

        public TotalVisitorBean() {
        }

        /**
         * The Parcel order is topic, total, local, overseas, which is not the field declaration
         * order; only agreement with writeToParcel matters, and the two agree.
         */
        protected TotalVisitorBean(Parcel in) {
            topic = in.readParcelable(TopicBean.class.getClassLoader());
            total = in.readParcelable(TopicValueBean.class.getClassLoader());
            local = in.readParcelable(TopicValueBean.class.getClassLoader());
            overseas = in.readParcelable(TopicValueBean.class.getClassLoader());
        }

        public static final Creator<TotalVisitorBean> CREATOR = new Creator<TotalVisitorBean>() {
            @Override
            public TotalVisitorBean createFromParcel(Parcel in) {
                return new TotalVisitorBean(in);
            }

            @Override
            public TotalVisitorBean[] newArray(int size) {
                return new TotalVisitorBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        public TopicValueBean getOverseas() {
            return overseas;
        }

        public void setOverseas(TopicValueBean overseas) {
            this.overseas = overseas;
        }

        public TopicValueBean getLocal() {
            return local;
        }

        public void setLocal(TopicValueBean local) {
            this.local = local;
        }

        public TopicValueBean getTotal() {
            return total;
        }

        public void setTotal(TopicValueBean total) {
            this.total = total;
        }

        /**
         * Writes topic, total, local, overseas, which mirrors the read order in the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(topic, i);
            parcel.writeParcelable(total, i);
            parcel.writeParcelable(local, i);
            parcel.writeParcelable(overseas, i);
        }
    }

    /**
     * A header plus a list of TopicValueBean entries under the JSON key countrys; the list holds
     * as many entries as the JSON supplies, with no limit applied here.
     */
    public static class Top10OverseasBean implements Parcelable {

        @SerializedName("topic")
        private TopicBean topic;
        @SerializedName("countrys")
        private List<TopicValueBean> countrys;

        public Top10OverseasBean() {
        }

        /**
         * The list is created empty first because readList appends into an existing list; a null
         * list written by writeList adds nothing, so after a round trip the bean holds an empty
         * list instead of null.
         */
        protected Top10OverseasBean(Parcel in) {
            topic = in.readParcelable(TopicBean.class.getClassLoader());
            countrys = new ArrayList<>();
            // readList rebuilds each element from the class name stored with it, so the
            // TopicValueBean class loader is supplied to resolve those names.
            in.readList(countrys, TopicValueBean.class.getClassLoader());
        }

        public static final Creator<Top10OverseasBean> CREATOR = new Creator<Top10OverseasBean>() {
            @Override
            public Top10OverseasBean createFromParcel(Parcel in) {
                return new Top10OverseasBean(in);
            }

            @Override
            public Top10OverseasBean[] newArray(int size) {
                return new Top10OverseasBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        public List<TopicValueBean> getCountrys() {
            return countrys;
        }

        public void setCountrys(List<TopicValueBean> countrys) {
            this.countrys = countrys;
        }

        /**
         * writeList stores each element with its class name through the generic value path, which
         * works only because TopicValueBean is Parcelable; the flags i are not used for it.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(topic, i);
            parcel.writeList(countrys);
        }
    }

    /**
     * Same shape as TotalVisitorBean: a header and three TopicValueBean values under total, local
     * and overseas.
     */
    public static class TotalTradeVisitorBean implements Parcelable {

        @SerializedName("topic")
        private TopicBean topic;
        @SerializedName("total")
        private TopicValueBean total;
        @SerializedName("local")
        private TopicValueBean local;
        @SerializedName("overseas")
        private TopicValueBean overseas;

        public TotalTradeVisitorBean() {
        }

        /**
         * Reads topic, total, local, overseas, the same order writeToParcel uses and, here, also
         * the declaration order.
         */
        protected TotalTradeVisitorBean(Parcel in) {
            topic = in.readParcelable(TopicBean.class.getClassLoader());
            total = in.readParcelable(TopicValueBean.class.getClassLoader());
            local = in.readParcelable(TopicValueBean.class.getClassLoader());
            overseas = in.readParcelable(TopicValueBean.class.getClassLoader());
        }

        public static final Creator<TotalTradeVisitorBean> CREATOR = new Creator<TotalTradeVisitorBean>() {
            @Override
            public TotalTradeVisitorBean createFromParcel(Parcel in) {
                return new TotalTradeVisitorBean(in);
            }

            @Override
            public TotalTradeVisitorBean[] newArray(int size) {
                return new TotalTradeVisitorBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        public TopicValueBean getTotal() {
            return total;
        }

        public void setTotal(TopicValueBean total) {
            this.total = total;
        }

        public TopicValueBean getLocal() {
            return local;
        }

        public void setLocal(TopicValueBean local) {
            this.local = local;
        }

        public TopicValueBean getOverseas() {
            return overseas;
        }

        public void setOverseas(TopicValueBean overseas) {
            this.overseas = overseas;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(topic, i);
            parcel.writeParcelable(total, i);
            parcel.writeParcelable(local, i);
            parcel.writeParcelable(overseas, i);
        }
    }

    /**
     * A header with one TopicValueBean under the JSON key total.
     */
    public static class TotalPublicStickerBean implements Parcelable {

        @SerializedName("topic")
        private TopicBean topic;
        @SerializedName("total")
        private TopicValueBean total;

        public TotalPublicStickerBean() {
        }

        /**
         * Reads topic, then total, to match writeToParcel.
         */
        protected TotalPublicStickerBean(Parcel in) {
            topic = in.readParcelable(TopicBean.class.getClassLoader());
            total = in.readParcelable(TopicValueBean.class.getClassLoader());
        }

        public static final Creator<TotalPublicStickerBean> CREATOR = new Creator<TotalPublicStickerBean>() {
            @Override
            public TotalPublicStickerBean createFromParcel(Parcel in) {
                return new TotalPublicStickerBean(in);
            }

            @Override
            public TotalPublicStickerBean[] newArray(int size) {
                return new TotalPublicStickerBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        public TopicValueBean getTotal() {
            return total;
        }

        public void setTotal(TopicValueBean total) {
            this.total = total;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(topic, i);
            parcel.writeParcelable(total, i);
        }
    }

    /**
     * A header plus a list of TopicValueBean entries under the JSON key types, handled exactly
     * like the countrys list of Top10OverseasBean.
     */
    public static class VisitorTypeBean implements Parcelable {

        @SerializedName("topic")
        private TopicBean topic;
        @SerializedName("types")
        private List<TopicValueBean> types;

        public VisitorTypeBean() {
        }

        /**
         * Starting from an empty list means a null types list written by writeList comes back
         * empty rather than null.
         */
        protected VisitorTypeBean(Parcel in) {
            topic = in.readParcelable(TopicBean.class.getClassLoader());
            types = new ArrayList<>();
            in.readList(types, TopicValueBean.class.getClassLoader());
        }

        public static final Creator<VisitorTypeBean> CREATOR = new Creator<VisitorTypeBean>() {
            @Override
            public VisitorTypeBean createFromParcel(Parcel in) {
                return new VisitorTypeBean(in);
            }

            @Override
            public VisitorTypeBean[] newArray(int size) {
                return new VisitorTypeBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        public List<TopicValueBean> getTypes() {
            return types;
        }

        public void setTypes(List<TopicValueBean> types) {
            this.types = types;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(topic, i);
            parcel.writeList(types);
        }
    }

    /**
     * The header type used by all five section beans: three label strings under the keys topic1,
     * topic2 and topic3.
     */
    public static class TopicBean implements Parcelable {

        @SerializedName("topic1")
        private String topic1;
        @SerializedName("topic2")
        private String topic2;
        @SerializedName("topic3")
        private String topic3;

        public TopicBean() {
        }

        /**
         * Reads topic1, topic2, topic3 in write order; a null string written by writeString is
         * read back as null.
         */
        protected TopicBean(Parcel in) {
            topic1 = in.readString();
            topic2 = in.readString();
            topic3 = in.readString();
        }

        public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
            @Override
            public TopicBean createFromParcel(Parcel in) {
                return new TopicBean(in);
            }

            @Override
            public TopicBean[] newArray(int size) {
                return new TopicBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getTopic1() {
            return topic1;
        }

        public void setTopic1(String topic1) {
            this.topic1 = topic1;
        }

        public String getTopic2() {
            return topic2;
        }

        public void setTopic2(String topic2) {
            this.topic2 = topic2;
        }

        public String getTopic3() {
            return topic3;
        }

        public void setTopic3(String topic3) {
            this.topic3 = topic3;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(topic1);
            parcel.writeString(topic2);
            parcel.writeString(topic3);
        }
    }

    /**
     * One value row: a name plus three strings under the same topic1 to topic3 keys as TopicBean.
     * It serves both as a single section value and as a list element.
     */
    public static class TopicValueBean implements Parcelable {

        @SerializedName("name")
        private String name;
        @SerializedName("topic1")
        private String topic1;
        @SerializedName("topic2")
        private String topic2;
        @SerializedName("topic3")
        private String topic3;

        public TopicValueBean() {
        }

        /**
         * Reads name first, then topic1 to topic3, matching writeToParcel field for field.
         */
        protected TopicValueBean(Parcel in) {
            name = in.readString();
            topic1 = in.readString();
            topic2 = in.readString();
            topic3 = in.readString();
        }

        public static final Creator<TopicValueBean> CREATOR = new Creator<TopicValueBean>() {
            @Override
            public TopicValueBean createFromParcel(Parcel in) {
                return new TopicValueBean(in);
            }

            @Override
            public TopicValueBean[] newArray(int size) {
                return new TopicValueBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTopic1() {
            return topic1;
        }

        public void setTopic1(String topic1) {
            this.topic1 = topic1;
        }

        public String getTopic2() {
            return topic2;
        }

        public void setTopic2(String topic2) {
            this.topic2 = topic2;
        }

        public String getTopic3() {
            return topic3;
        }

        public void setTopic3(String topic3) {
            this.topic3 = topic3;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(topic1);
            parcel.writeString(topic2);
            parcel.writeString(topic3);
        }
    }
}
